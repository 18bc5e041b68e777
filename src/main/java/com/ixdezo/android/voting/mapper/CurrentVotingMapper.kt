/*
 * Converts a current voting between the nearest-voting network response, the CurrentVoting model
 * and the CurrentVotingEntity used for storage. Only the response path computes anything. The
 * entity conversions copy each field one to one, so a stored voting keeps the absolute deadline
 * fixed when it was first mapped.
 */
package com.ixdezo.android.voting.mapper

import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android.voting.network.response.NearestVotingResponse
import com.ixdezo.android.voting.storage.CurrentVotingEntity
import com.ixdezo.android.voting.utils.toMillis

object CurrentVotingMapper {

    fun fromNearestVoting(nearestVoting: NearestVotingResponse.Data): CurrentVoting {
        // endIn is treated as the time remaining from now. Adding it to the device clock gives an
        // absolute deadline: 60000 ms left at clock 1000000 gives 1060000. Mapping the same data
        // later therefore yields a later end.
        val timeLeft = nearestVoting.endIn.toMillis()
        val endTimestamp = System.currentTimeMillis() + timeLeft
        // listOfNotNull skips missing poster URLs, so posterMap holds only the types present and
        // is empty when all three are null.
        return CurrentVoting(
            votingId = nearestVoting.pollId,
            endTimestamp = endTimestamp,
            title = nearestVoting.title,
            timerText = nearestVoting.timerText,
            voteButtonText = nearestVoting.buttonTitle,
            channelId = nearestVoting.channelId,
            posterMap = listOfNotNull(
                nearestVoting.posterMobile?.let { CurrentVoting.PosterType.MOBILE to it },
                nearestVoting.posterTablet?.let { CurrentVoting.PosterType.TABLET to it },
                nearestVoting.posterTv?.let { CurrentVoting.PosterType.TV to it }
            ).toMap()
        )
    }

    fun fromEntity(entity: CurrentVotingEntity): CurrentVoting {
        return CurrentVoting(
            votingId = entity.votingId,
            endTimestamp = entity.endTimestamp,
            title = entity.title,
            timerText = entity.timerText,
            voteButtonText = entity.voteButtonText,
            channelId = entity.channelId,
            posterMap = entity.posterMap
        )
    }

    fun toEntity(currentVoting: CurrentVoting): CurrentVotingEntity {
        return CurrentVotingEntity(
            votingId = currentVoting.votingId,
            endTimestamp = currentVoting.endTimestamp,
            title = currentVoting.title,
            timerText = currentVoting.timerText,
            voteButtonText = currentVoting.voteButtonText,
            channelId = currentVoting.channelId,
            posterMap = currentVoting.posterMap
        )
    }
}
