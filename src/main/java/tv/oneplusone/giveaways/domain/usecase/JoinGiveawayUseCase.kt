/*
 * Joins a campaign and reports success or failure as a Result.
 */
package tv.oneplusone.giveaways.domain.usecase

import giveawayrepository.GiveawayParticipationRepository

class JoinGiveawayUseCase(
    private val giveawayParticipationRepository: GiveawayParticipationRepository
) {
    suspend operator fun invoke(campaignId: String): Result<Unit> {
        return runCatching {
            // check turns a false repository answer into an IllegalStateException, which
            // runCatching captures as a failure.
            check(giveawayParticipationRepository.joinGiveaway(campaignId))
        }
    }
}
