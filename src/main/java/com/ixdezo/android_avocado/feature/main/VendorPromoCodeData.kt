/*
 * Bundles three flags about observing, authorization and opening vendor promo codes.
 */
package com.ixdezo.android_avocado.feature.main

data class VendorPromoCodeData(
    val needObserve: Boolean,
    val isUserAuthorized: Boolean,
    val isUserOpenVendorPromoCode: Boolean
)
