package com.ixdezo.android.domain.network

import io.reactivex.Single

/**
 * Both calls take the same crewId and return untyped payloads.
 */
interface CastAndCrewApi {
    fun requestCrew(crewId: String): Single<Any>
    fun requestCrewRelatedAssets(crewId: String): Single<Any>
}
