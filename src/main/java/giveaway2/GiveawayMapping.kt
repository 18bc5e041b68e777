/*
 * Converts a Giveaway into a GiveawayUiModel, localizing the short title and copying the id and
 * image. Each of the two variants fixes one of status or participation and computes the other.
 */
package giveaway2

import app.giveaway.domain.Giveaway
import app.giveaway.mapping.localize
import app.giveaways.GiveawayTargeting
import giveaways.GiveawayStatus
import giveaways.GiveawayUiModel
import giveaways.ParticipateState

/**
 * Status is always Active here; participation depends on campaignId being in
 * participatedGiveaways.
 */
fun Giveaway.toUiModel(participatedGiveaways: Set<String>): GiveawayUiModel {
    return GiveawayUiModel(
        campaignId = campaignId,
        shortTitle = localize(shortTitle),
        imageUrl = imageUrl,
        giveawayStatus = GiveawayStatus.Active,
        participateState = toParticipationStatus(this, participatedGiveaways)
    )
}

/**
 * Participation is always Participating; status comes from toEligibilityStatus.
 */
fun Giveaway.toUiModelWithoutParticipation(): GiveawayUiModel {
    return GiveawayUiModel(
        campaignId = campaignId,
        shortTitle = localize(shortTitle),
        imageUrl = imageUrl,
        giveawayStatus = toEligibilityStatus(this),
        participateState = ParticipateState.Participating
    )
}

/**
 * Active only when both the giveaway's own flag and GiveawayTargeting are true; either false gives
 * Inactive.
 */
fun toEligibilityStatus(giveaway: Giveaway): GiveawayStatus {
    return if (giveaway.isActive && GiveawayTargeting.isActive(giveaway)) {
        GiveawayStatus.Active
    } else {
        GiveawayStatus.Inactive
    }
}

/**
 * An empty set always gives NotParticipating.
 */
fun toParticipationStatus(giveaway: Giveaway, participatedGiveaways: Set<String>): ParticipateState {
    return if (participatedGiveaways.contains(giveaway.campaignId)) {
        ParticipateState.Participating
    } else {
        ParticipateState.NotParticipating
    }
}
