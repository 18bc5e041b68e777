/*
 * Adapts the activity's observeVendorBanner into a one-argument function, so each
 * VendorPromoCodeData passed to invoke goes to that method.
 */
package com.ixdezo.android_avocado.feature.main

internal class VendorBannerHandler(private val receiver: MainActivity) : Function1<VendorPromoCodeData, Unit> {
    override fun invoke(p0: VendorPromoCodeData) {
        handleVendorBanner(p0)
    }

    private fun handleVendorBanner(p0: VendorPromoCodeData) {
        receiver.observeVendorBanner(p0)
    }
}
