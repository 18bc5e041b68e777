/*
 * Returns the newest eligible giveaway, by meta.createDate, that the user has not joined, by
 * removing the user's participation campaign IDs from the filtered eligible list; any thrown error
 * gives null.
 */
package tv.oneplusone.giveaways.domain.usecase

import giveawayrepository.GiveawayParticipationRepository
import app.giveaway.domain.Giveaway

public class GetLatestActiveNotParticipatedGiveawayUseCase(
    private val getFilteredEligibleGiveawaysUseCase: GetFilteredEligibleGiveawaysUseCase,
    private val participantRepository: GiveawayParticipationRepository,
) {

    public suspend operator fun invoke(): Giveaway? {
        return try {
            val availableGiveaways = getFilteredEligibleGiveawaysUseCase()
            val participations = participantRepository.getUserParticipations()
            // Turning the IDs into a set collapses duplicates and gives constant-time membership
            // checks.
            val participatedIds = participations.map { it.campaignId }.toSet()
            availableGiveaways
                .filterNot { it.campaignId in participatedIds }
                .maxByOrNull { it.meta.createDate }
        } catch (t: Throwable) {
            null
        }
    }
}
