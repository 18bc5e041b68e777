package com.ixdezo.android.domain.repository.castcrew

import io.reactivex.Single

interface CastCrewRepository {
    /**
     * Both calls are keyed by crewId and return star-projected Singles that callers must cast.
     */
    fun getCrewDetails(crewId: String): Single<*>
    fun getCrewRelatedAssets(crewId: String): Single<*>
}
