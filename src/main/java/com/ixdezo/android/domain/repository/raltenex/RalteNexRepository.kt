package com.ixdezo.android.domain.repository.raltenex

import com.ixdezo.android.domain.model.ralteNex.PromoElement
import io.reactivex.Single

interface RalteNexRepository {
    /**
     * Emits the elements of one promo zone, as the promo zone API returns them.
     */
    fun requestPromoElements(ralteNexId: String): Single<List<PromoElement>>
}
