/*
 * Fetches a crew member's details and related assets from the cast-and-crew repository and passes
 * both results to the mapper, which builds one CrewMember.
 */
package com.ixdezo.android_avocado.feature.crew.useCase

import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.repository.castcrew.CastCrewRepository
import com.ixdezo.android_avocado.feature.crew.model.CrewMemberMapper
import io.reactivex.Single

class CrewInfoUseCase(
    private val castCrewRepository: CastCrewRepository,
    private val crewMapper: CrewMemberMapper
) {
    /**
     * Emits only after both Singles succeed. An error from either source ends the result with that
     * error.
     */
    fun getCrewInfo(crewId: String): Single<CrewMember> {
        return Single.zip(
            fetchCrew(crewId),
            fetchCrewAssets(crewId),
            crewMapper::mapWithRelatedAssets
        )
    }

    private fun fetchCrew(crewId: String) = castCrewRepository.getCrewDetails(crewId)

    private fun fetchCrewAssets(crewId: String) = castCrewRepository.getCrewRelatedAssets(crewId)
}
