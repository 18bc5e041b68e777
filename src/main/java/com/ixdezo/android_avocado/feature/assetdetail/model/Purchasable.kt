package com.ixdezo.android_avocado.feature.assetdetail.model

import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel

/**
 * getMinimalPriceProduct may be null, but getPaymentLabel always returns a label.
 */
interface Purchasable {
    fun isPurchased(): Boolean
    fun getMinimalPriceProduct(): MinimalPriceProduct?
    fun getPaymentLabel(): PaymentLabel
}
