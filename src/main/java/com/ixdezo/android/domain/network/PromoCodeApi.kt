/*
 * Submits one promo code string and emits the resulting PromoCodeData.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.promocode.PromoCodeData

import io.reactivex.Single

interface PromoCodeApi {
    fun sendPromocode(promocode: String): Single<PromoCodeData>
}
