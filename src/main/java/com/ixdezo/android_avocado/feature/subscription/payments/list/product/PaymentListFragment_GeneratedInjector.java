/*
 * Declares the entry point that the fragment component exposes for injecting a
 * PaymentListFragment. Hilt_PaymentListFragment casts its component to this type to call it.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentListFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaymentListFragment_GeneratedInjector {
    void injectPaymentListFragment(PaymentListFragment paymentListFragment);
}
