/*
 * Builds the list of giveaways shown to the signed-in user by filtering the repository's list.
 */
package tv.oneplusone.giveaways.domain.usecase

import app.giveaway.domain.Giveaway
import giveawayrepository.GiveawayRepository
import app.giveaways.GiveawayTargeting
import session.UserSessionState

/**
 * Returns giveaways eligible for the current user by applying shared giveaway rules in order.
 */
public class GetFilteredEligibleGiveawaysUseCase internal constructor(
    private val giveawayRepository: GiveawayRepository,
    private val userSessionState: UserSessionState,
) {
    /**
     * Any failure from the session, the repository or a filter yields an empty list instead of an
     * exception.
     */
    public suspend operator fun invoke(): List<Giveaway> = runCatching {
        // With no signed-in user the result is empty and the repository is not touched.
        val userId = userSessionState.getUser()?.id
            ?: return@runCatching emptyList()
        // A giveaway is kept only if it passes all three checks: its own isActive, the targeting
        // activity check, and visibility for this userId.
        giveawayRepository.getGiveaways()
            .filter(Giveaway::isActive)
            .filter { GiveawayTargeting.isActive(it) }
            .filter { GiveawayTargeting.isVisibleTo(it, userId) }
    }.getOrDefault(emptyList())
}
