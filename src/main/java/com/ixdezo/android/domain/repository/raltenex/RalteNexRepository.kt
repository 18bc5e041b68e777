package com.ixdezo.android.domain.repository.raltenex

import com.ixdezo.android.domain.model.asset.Asset
import io.reactivex.Single

interface RalteNexRepository {
    /**
     * Emits the elements of one promo zone as Asset objects.
     */
    fun requestPromoElements(ralteNexId: String): Single<List<Asset>>
}
