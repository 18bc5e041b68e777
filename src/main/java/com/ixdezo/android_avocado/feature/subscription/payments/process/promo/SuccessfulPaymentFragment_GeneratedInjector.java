/*
 * A Hilt entry point installed in the fragment component; calling its method fills the injected
 * members of a SuccessfulPaymentFragment from that component.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SuccessfulPaymentFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SuccessfulPaymentFragment_GeneratedInjector {
    void injectSuccessfulPaymentFragment(SuccessfulPaymentFragment successfulPaymentFragment);
}
