/*
 * Entry point installed in Hilt's FragmentComponent whose one method fills the injected members of
 * a PaymentPackageDetailsFragment; Hilt_PaymentPackageDetailsFragment.inject casts the component
 * to it and calls that method.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PaymentPackageDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(
   {FragmentComponent.class}
)
public interface PaymentPackageDetailsFragment_GeneratedInjector {
   void injectPaymentPackageDetailsFragment(PaymentPackageDetailsFragment fragment);
}
