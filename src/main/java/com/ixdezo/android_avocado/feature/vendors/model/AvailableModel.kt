/*
 * Holds one optional promo code, which is null until set.
 */
package com.ixdezo.android_avocado.feature.vendors.model

import androidx.annotation.Keep

@Keep
data class AvailableModel(
    var promoCode: String? = null
)
