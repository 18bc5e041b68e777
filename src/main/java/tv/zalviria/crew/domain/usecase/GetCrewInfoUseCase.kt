/*
 * Fetches the crew entry for an id by handing the call straight to the cast-and-crew repository.
 */
package tv.zalviria.crew.domain.usecase

import tv.oneplusone.crew.domain.repository.CastAndCrewRepository

class GetCrewInfoUseCase(private val crewRepository: CastAndCrewRepository) {
    suspend operator fun invoke(id: String) = crewRepository.getCrew(id)
}
