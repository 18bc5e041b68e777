/*
 * Fetches a PromoOrder, taking an additionalProfile flag as its only argument.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.menu.service.PromoOrder

import io.reactivex.Single

interface PromoOrderApi {
    fun requestPromoOrders(additionalProfile: Boolean): Single<PromoOrder>
}
