/*
 * Converts a server PollData into the Voting model, including its answer variants. Relative timers
 * become absolute end times using the current clock. Missing numbers fall back to zero.
 */
package voting.mapper

import app.data.purchase.PollData
import app.data.purchase.PollVariant
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import util.secondsToMillis

object PollDataMapper {
    /**
     * Arguments are positional, so their order must match Variant's constructor. The variant id
     * becomes a string.
     */
    private fun toVariant(pollVariant: PollVariant): Variant {
        return Variant(
            pollVariant.variantId.toString(),
            pollVariant.variantTitle,
            pollVariant.variantImage,
            pollVariant.isVoted,
            pollVariant.votedCount,
            pollVariant.votedLeft
        )
    }

    fun toVoting(pollData: PollData): Voting {
        return Voting(
            pollId = pollData.pollId,
            pollTitle = pollData.pollTitle,
            pollDescription = pollData.pollDescription,
            timerText = pollData.timerText,
            endTimestamp = System.currentTimeMillis() + secondsToMillis(pollData.timerLeft ?: 0),
            variants = pollData.items.map(::toVariant),
            buttonTitle = pollData.buttonTitle,
            supervoteTitle = pollData.supervoteTitle,
            supervoteTip = pollData.supervoteTip,
            priceTip = pollData.priceTip,
            superVotePrice = pollData.pollPrice?.toFloat() ?: 0.0f,
            superVoteCurrency = pollData.pollCurrency,
            superVotePrices = pollData.pollPricesUsd
                .mapKeys { it.key.toInt() }
                .mapValues { it.value.toInt().toFloat() },
            successTitle = pollData.successTitle
        )
    }
}
