/*
 * Clears the giveaway cache, the participation cache and the stored banner UI state in one call.
 */
package tv.oneplusone.giveaways.domain.usecase

import giveawayrepository.GiveawayParticipationRepository
import giveawayrepository.GiveawayRepository
import sm.GiveawayUiStateStorage

public class ClearGiveawayFeatureCachesUseCase internal constructor(
    private val giveawayRepository: GiveawayRepository,
    private val giveawayParticipationRepository: GiveawayParticipationRepository,
    private val giveawayUiStateStorage: GiveawayUiStateStorage,
) {
    public suspend operator fun invoke() {
        // Any exception is swallowed, and because the calls run in sequence, a failure in one
        // clear skips the clears after it.
        runCatching {
            giveawayRepository.clearCache()
            giveawayParticipationRepository.clearCache()
            giveawayUiStateStorage.clear()
        }
    }
}
