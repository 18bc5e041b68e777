/*
 * Declares how a purchase failure is turned into a suggestion, expiry or error result, on top of
 * the promo banner contract. Listeners learn whether a purchase succeeded, and stored suggestions
 * can be cleared between attempts.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase

import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManagerContract
import io.reactivex.Single

interface PurchaseResolver : PromoBannersManagerContract {
    fun addListener(listener: PurchaseListener)
    fun removeListener(listener: PurchaseListener)
    fun resetPromoBanners()
    fun createPurchaseErrorSingle(
        error: Throwable,
        assetId: String,
        productType: ProductType,
    ): Single<PurchaseResolverData>

    fun clearSuggestions()

    interface PurchaseListener {
        fun onPurchaseResult(isSuccess: Boolean)
    }
}
