/*
 * Stored form of a current voting, which Gson writes to and reads from JSON in preferences. The
 * keys are fixed by SerializedName, so renaming them, or the PosterType constants used as map
 * keys, stops older saved JSON from loading.
 */
package com.ixdezo.android.voting.storage

import com.google.gson.annotations.SerializedName
import com.ixdezo.android.voting.model.CurrentVoting

class CurrentVotingEntity(
    @SerializedName("voting_id")
    val votingId: String,
    @SerializedName("end_timestamp")
    val endTimestamp: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("timer_text")
    val timerText: String,
    @SerializedName("vote_button_text")
    val voteButtonText: String,
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("poster_map")
    val posterMap: Map<CurrentVoting.PosterType, String>
)
