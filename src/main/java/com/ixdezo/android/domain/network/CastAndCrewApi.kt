/*
 * Fetches one crew entry by crewId and the assets related to it.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.asset.Asset
import app.crew.Crew

import io.reactivex.Single

interface CastAndCrewApi {
    fun requestCrew(crewId: String): Single<Crew>
    fun requestCrewRelatedAssets(crewId: String): Single<List<Asset>>
}
