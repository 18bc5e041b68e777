/*
 * Builds the Voting model from a poll response, turning its remaining time into an absolute
 * deadline and mapping each variant through a private extension.
 */
package com.ixdezo.android.voting.mapper

import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android.voting.network.response.PollResponse
import com.ixdezo.android.voting.utils.toMillis

object VotingMapper {

    fun toVoting(pollData: PollResponse.PollData): Voting {
        // A null timerLeft counts as zero, so the deadline is the current clock time, and a null
        // pollPrice becomes 0f. Price keys go through toInt; if two keys give the same Int,
        // mapKeys keeps the later entry.
        return Voting(
            id = pollData.pollId,
            title = pollData.pollTitle,
            description = pollData.pollDescription,
            timerText = pollData.timerText,
            endTimestamp = System.currentTimeMillis() + (pollData.timerLeft ?: 0).toMillis(),
            variants = pollData.variants.map { it.toVariant() },
            voteButtonText = pollData.buttonTitle,
            superVoteTitle = pollData.supervoteTitle,
            superVoteDescription = pollData.supervoteTip,
            superVotePriceLabel = pollData.priceTip,
            superVotePrice = pollData.pollPrice?.toFloat() ?: 0f,
            superVoteCurrency = pollData.pollCurrency,
            superVotePrices = pollData.pollPricesUsd.mapKeys { it.key.toInt() }.mapValues { it.value.toFloat() },
            successfulVoteTitle = pollData.successTitle
        )
    }

    /**
     * id is turned into a String and votedLeft is carried over as votesLeft.
     */
    private fun PollResponse.Variant.toVariant(): Variant {
        return Variant(
            id = id.toString(),
            title = title,
            image = image,
            isVoted = isVoted,
            votedCount = votedCount,
            votesLeft = votedLeft
        )
    }
}
