package com.ixdezo.android.domain.network

import io.reactivex.Single

interface PromoCampaignApi {
    /**
     * Takes one productId and returns an untyped payload.
     */
    fun getPromotionsByProduct(productId: String): Single<Any>
}
