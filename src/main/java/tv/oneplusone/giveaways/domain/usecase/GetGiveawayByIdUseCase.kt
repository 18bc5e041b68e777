/*
 * Looks up one giveaway by campaign id through the repository.
 */
package tv.oneplusone.giveaways.domain.usecase

import app.giveaway.domain.Giveaway
import giveawayrepository.GiveawayRepository

public class GetGiveawayByIdUseCase internal constructor(
    private val giveawayRepository: GiveawayRepository,
) {
    /**
     * Any exception becomes null, so callers get the same result as when no giveaway matches.
     */
    public suspend operator fun invoke(campaignId: String): Giveaway? = runCatching {
        giveawayRepository.getGiveawayById(campaignId = campaignId)
    }.getOrNull()
}
