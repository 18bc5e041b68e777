/*
 * A mutable holder for an optional promo code, null until it is set.
 */
package com.ixdezo.android_avocado.service.vendors.model

import androidx.annotation.Keep

@Keep
data class AvailableModel(
    var promoCode: String? = null
)
