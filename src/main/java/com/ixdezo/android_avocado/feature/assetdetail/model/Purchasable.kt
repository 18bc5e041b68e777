package com.ixdezo.android_avocado.feature.assetdetail.model

import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel

/**
 * minimalPriceProduct may be null, but paymentLabel is always a label.
 */
interface Purchasable {
    val isPurchased: Boolean
    val minimalPriceProduct: MinimalPriceProduct?
    val paymentLabel: PaymentLabel
}
