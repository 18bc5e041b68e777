/*
 * Entry point through which the fragment component injects an ApplyPaymentFragment.
 * Hilt_ApplyPaymentFragment casts its component to this type and calls the method on its first
 * attach.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface ApplyPaymentFragment_GeneratedInjector {
  void injectApplyPaymentFragment(ApplyPaymentFragment applyPaymentFragment);
}
