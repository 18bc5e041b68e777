/*
 * Gson shape of a saved voting; each field carries a c_2 annotation with its snake_case name, and
 * poster URLs are keyed by poster type.
 */
package voting

import com.ixdezo.android.voting.model.CurrentVoting
import f9.c_2

class VotingDto(
    @field:c_2("voting_id") val votingId: String,
    @field:c_2("end_timestamp") val endTimestamp: Long,
    @field:c_2("title") val title: String,
    @field:c_2("timer_text") val timerText: String,
    @field:c_2("vote_button_text") val voteButtonText: String,
    @field:c_2("channel_id") val channelId: String,
    @field:c_2("poster_map") val posterMap: Map<CurrentVoting.PosterType, String>
)
