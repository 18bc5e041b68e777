/*
 * Returns the giveaways the user has joined whose status is ACTIVE or INACTIVE, newest createDate
 * first. It returns an empty list when the feature flag is off, before any repository call, and
 * also when any step throws.
 */
package tv.oneplusone.giveaways.domain.usecase

import giveawayrepository.GiveawayParticipationRepository
import giveawayrepository.GiveawayRepository
import app.giveaway.domain.Giveaway
import tv.oneplusone.giveaways.domain.model.GiveawayStatus

public class GetMyGiveawaysUseCase(
    private val giveawayRepository: GiveawayRepository,
    private val isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
    private val giveawayParticipationRepository: GiveawayParticipationRepository,
) {

    // Newest giveaways first
    private class DescendingTimeComparator : Comparator<Giveaway> {

        override fun compare(firstGiveaway: Giveaway, secondGiveaway: Giveaway): Int {
            // The arguments are swapped so that a later createDate sorts first: dates 5 and 9 come
            // out as 9, then 5.
            return compareValues(secondGiveaway.meta.createDate, firstGiveaway.meta.createDate)
        }
    }

    public suspend operator fun invoke(
    ): List<Giveaway> {
        return try {
            if (!isGiveawaysFeatureEnabledUseCase.isEnabled()) {
                return emptyList()
            }

            val allGiveaways = giveawayRepository.getGiveaways()
            val allParticipations = giveawayParticipationRepository.getUserParticipations()
            val participatedCampaignIds = allParticipations.map { it.campaignId }.toSet()

            // Joined giveaways in any other status are dropped, and because sortedWith is stable,
            // giveaways with equal dates keep their repository order.
            allGiveaways
                .filter { it.status == GiveawayStatus.ACTIVE || it.status == GiveawayStatus.INACTIVE }
                .filter { it.campaignId in participatedCampaignIds }
                .sortedWith(DescendingTimeComparator())
        } catch (t: Throwable) {
            emptyList()
        }
    }
}
