/*
 * Finds the newest eligible giveaway the user has neither seen nor joined, but only if it is newer
 * than the newest eligible giveaway already seen. It combines the eligible list, the stored
 * seen-giveaway map and the participation IDs, and any error gives null.
 */
package tv.oneplusone.giveaways.domain.usecase

import data.GiveawayUiStateStorage
import app.giveaway.domain.Giveaway

public class GetLatestUnseenGiveawayUseCase(
    private val giveawayUiStateStorage: GiveawayUiStateStorage,
    private val getMyParticipationIdsUseCase: GetMyParticipationIdsUseCase,
    private val getFilteredEligibleGiveawaysUseCase: GetFilteredEligibleGiveawaysUseCase,
) {

    public suspend operator fun invoke(): Giveaway? {
        return try {
            val availableGiveaways = getFilteredEligibleGiveawaysUseCase()
            val seenGiveaways = giveawayUiStateStorage.getSeenGiveaways()
            
            val unseenGiveaways = getUnseenGiveaways(availableGiveaways, seenGiveaways)
            // The newest seen giveaway is chosen only among currently eligible ones, so seen
            // entries that are no longer eligible do not raise the bar.
            val latestKnownGiveaway = findLatestKnownGiveaway(availableGiveaways, seenGiveaways)
            
            // Only giveaways newer than the newest already seen one count as new
            if (latestKnownGiveaway == null) {
                unseenGiveaways.maxByOrNull { it.meta.timestamp() }
            } else {
                // With the newest seen giveaway at timestamp 100 and unseen ones at 90 and 120,
                // this gives 120; with only 90, it gives null.
                unseenGiveaways
                    .filter { it.meta.timestamp() > latestKnownGiveaway.meta.timestamp() }
                    .maxByOrNull { it.meta.timestamp() }
            }
        } catch (t: Throwable) {
            null
        }
    }
    
    /**
     * Seen status is checked by map key only, so the stored metadata values play no part here.
     */
    private suspend fun getUnseenGiveaways(
        availableGiveaways: List<Giveaway>,
        seenGiveaways: Map<String?, SeenMetaData>
    ): List<Giveaway> {
        val myParticipationIds = getMyParticipationIdsUseCase()
        return availableGiveaways.filterNot { giveaway ->
            giveaway.campaignId in seenGiveaways || giveaway.campaignId in myParticipationIds
        }
    }
    
    private fun findLatestKnownGiveaway(
        availableGiveaways: List<Giveaway>,
        seenGiveaways: Map<String?, SeenMetaData>
    ): Giveaway? {
        return availableGiveaways
            .filter { it.campaignId in seenGiveaways }
            .maxByOrNull { it.meta.timestamp() }
    }
}
