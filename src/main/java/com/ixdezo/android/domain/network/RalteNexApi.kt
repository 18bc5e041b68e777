package com.ixdezo.android.domain.network

import io.reactivex.Single

interface RalteNexApi {
    /**
     * Takes one ralteNexId and returns an untyped payload.
     */
    fun requestPromoElements(ralteNexId: String): Single<Any>
}
