/*
 * Fetches the campaign ids of giveaways the current user has joined.
 */
package tv.oneplusone.giveaways.domain.usecase

import giveawayrepository.GiveawayParticipationRepository

class GetMyParticipationIdsUseCase(
    private val giveawayParticipationRepository: GiveawayParticipationRepository
) {
    suspend operator fun invoke(): Set<String> {
        // Any repository failure yields an empty set rather than propagating.
        return runCatching {
            giveawayParticipationRepository.getUserParticipations().map { it.campaignId }.toSet()
        }.getOrDefault(emptySet())
    }
}
