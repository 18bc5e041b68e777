/*
 * A Hilt entry point in the fragment component; Hilt_ApplyPaymentFragment casts its component to
 * this type and calls the method on first attach.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ApplyPaymentFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ApplyPaymentFragment_GeneratedInjector {
    void injectApplyPaymentFragment(ApplyPaymentFragment applyPaymentFragment);
}
