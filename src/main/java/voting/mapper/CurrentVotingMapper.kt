/*
 * Converts between the stored voting DTO, the server poll banner and the CurrentVoting model. The
 * DTO round-trips field for field through toCurrentVoting and toVotingEntity. The banner path
 * turns a relative end time into an absolute one.
 */
package voting.mapper

import app.data.purchase.PollBanner
import com.ixdezo.android.voting.model.CurrentVoting
import util.secondsToMillis
import voting.VotingDto

object CurrentVotingMapper {
    fun toCurrentVoting(entity: VotingDto): CurrentVoting {
        return CurrentVoting(
            votingId = entity.votingId,
            votingEndTimestamp = entity.endTimestamp,
            title = entity.title,
            headerTimerText = entity.timerText,
            footerTitle = entity.voteButtonText,
            channelId = entity.channelId,
            posterMap = entity.posterMap
        )
    }

    /**
     * The banner gives its end as seconds remaining, not as a timestamp.
     */
    fun fromNearestVoting(nearestVoting: PollBanner): CurrentVoting {
        return CurrentVoting(
            votingId = nearestVoting.pollId,
            votingEndTimestamp = System.currentTimeMillis() + secondsToMillis(nearestVoting.endIn),
            title = nearestVoting.title,
            headerTimerText = nearestVoting.timerText,
            footerTitle = nearestVoting.buttonTitle,
            channelId = nearestVoting.channelId,
            posterMap = hashMapOf(
                CurrentVoting.PosterType.MOBILE to nearestVoting.posterMobile,
                CurrentVoting.PosterType.TABLET to nearestVoting.posterTablet,
                CurrentVoting.PosterType.TV to nearestVoting.posterTv,
            )
        )
    }

    /**
     * Reverses toCurrentVoting. Each field maps back to its DTO counterpart without conversion.
     */
    fun toVotingEntity(currentVoting: CurrentVoting): VotingDto {
        return VotingDto(
            votingId = currentVoting.votingId,
            endTimestamp = currentVoting.votingEndTimestamp,
            title = currentVoting.title,
            timerText = currentVoting.headerTimerText,
            voteButtonText = currentVoting.footerTitle,
            channelId = currentVoting.channelId,
            posterMap = currentVoting.posterMap
        )
    }
}
