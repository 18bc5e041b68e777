/*
 * Builds crew use cases, handing each the given CastAndCrewRepository; every call returns a new
 * instance, so nothing is cached here.
 */
package crew.di

import tv.oneplusone.crew.domain.repository.CastAndCrewRepository
import tv.zalviria.crew.domain.usecase.GetCrewInfoUseCase
import tv.zalviria.crew.domain.usecase.GetCrewRelatedAssetUseCase

class CrewUseCaseFactory {
    fun createGetCrewInfoUseCase(crewRepository: CastAndCrewRepository) = GetCrewInfoUseCase(crewRepository)

    fun createGetCrewRelatedAssetUseCase(crewRepository: CastAndCrewRepository) = GetCrewRelatedAssetUseCase(crewRepository)
}
