/*
 * Fetches the promotions offered for one product, as a Tariff list.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.menu.service.Tariff

import io.reactivex.Single

interface PromoCampaignApi {
    fun getPromotionsByProduct(productId: String): Single<List<Tariff>>
}
