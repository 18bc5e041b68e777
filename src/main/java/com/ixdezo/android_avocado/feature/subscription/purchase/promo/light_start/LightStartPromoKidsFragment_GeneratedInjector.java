/*
 * Hilt installs this entry point in the fragment component, and calling its single method fills
 * the injected members of the fragment it is given.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LightStartPromoKidsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LightStartPromoKidsFragment_GeneratedInjector {
    void injectLightStartPromoKidsFragment(LightStartPromoKidsFragment fragment);
}
