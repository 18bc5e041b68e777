/*
 * Fetches a crew member's details and the assets linked to that crew member, passing each request
 * to the cast-and-crew API without caching or transformation.
 */
package com.ixdezo.android.data.feature.castcrew

import app.crew.Crew
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.network.CastAndCrewApi
import com.ixdezo.android.domain.repository.castcrew.CastCrewRepository
import io.reactivex.Single

class CastCrewRepositoryImpl(
    private val castAndCrewApi: CastAndCrewApi
) : CastCrewRepository {
    override fun getCrewDetails(crewId: String): Single<Crew> {
        return castAndCrewApi.requestCrew(crewId)
    }

    override fun getCrewRelatedAssets(crewId: String): Single<List<Asset>> {
        return castAndCrewApi.requestCrewRelatedAssets(crewId)
    }
}
