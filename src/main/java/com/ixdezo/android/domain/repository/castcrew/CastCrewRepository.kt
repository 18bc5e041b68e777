/*
 * Loads a crew member's details and the assets linked to them, each as an RxJava Single.
 */
package com.ixdezo.android.domain.repository.castcrew

import app.crew.Crew
import com.ixdezo.android.domain.model.asset.Asset
import io.reactivex.Single

interface CastCrewRepository {
    /**
     * Both calls are keyed by crewId.
     */
    fun getCrewDetails(crewId: String): Single<Crew>
    fun getCrewRelatedAssets(crewId: String): Single<List<Asset>>
}
