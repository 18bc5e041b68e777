/*
 * Lists eligible giveaways whose dialog has not been shown yet and that the user has not joined.
 * The feature flag is checked first. The filtered eligible giveaways, the user's participations
 * and the shown-dialog map are then fetched, and the two filters apply in turn. Any failure inside
 * the block gives an empty list.
 */
package tv.oneplusone.giveaways.domain.usecase

import giveawayrepository.GiveawayParticipationRepository
import sm.GiveawayUiStateStorage
import app.giveaway.domain.Giveaway

class GetUnseenGiveawaysUseCase(
    private val isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
    private val giveawayUiStateStorage: GiveawayUiStateStorage,
    private val getFilteredEligibleGiveawaysUseCase: GetFilteredEligibleGiveawaysUseCase,
    private val giveawayParticipationRepository: GiveawayParticipationRepository
) {

    private suspend fun getEligibleGiveaways(filterSeen: Boolean): List<Giveaway> {
        if (!isGiveawaysFeatureEnabledUseCase.isEnabled()) return emptyList()
        return runCatching {
            val eligibleGiveaways = getFilteredEligibleGiveawaysUseCase()
            val participatedIds = giveawayParticipationRepository.getUserParticipations()
                .map { it.campaignId }
                .toSet()
            val seenIds = giveawayUiStateStorage.getDialogShownMap()
            eligibleGiveaways
                .filter { (it.campaignId in seenIds) == filterSeen }
                .filter { it.campaignId !in participatedIds }
        }.getOrDefault(emptyList())
    }

    suspend operator fun invoke(): List<Giveaway> = getEligibleGiveaways(filterSeen = false)
}
