/*
 * Declares the hook through which ComposePaymentPackageDetailsHiltFragment injects a
 * ComposePaymentPackageDetailsFragment.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

public interface ComposePaymentPackageDetailsFragmentInjector {
    void inject(ComposePaymentPackageDetailsFragment fragment);
}
