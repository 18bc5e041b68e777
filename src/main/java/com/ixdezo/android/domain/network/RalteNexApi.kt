package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.ralteNex.PromoElement

import io.reactivex.Single

interface RalteNexApi {
    /**
     * Takes one ralteNexId and returns an untyped payload.
     */
    fun requestPromoElements(ralteNexId: String): Single<List<PromoElement>>
}
