/*
 * Entry point installed in FragmentComponent. Calling injectSuccessfulPaymentFragment with a
 * fragment fills that fragment's injected members from the component's bindings, and
 * OriginatingElement ties it to SuccessfulPaymentFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessfulPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SuccessfulPaymentFragment_GeneratedInjector {
  void injectSuccessfulPaymentFragment(SuccessfulPaymentFragment successfulPaymentFragment);
}
