/*
 * Declares the entry point through which the fragment-level Hilt component injects a
 * LightStartPromoFragment. The component is cast to this interface and given the fragment.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LightStartPromoFragment.class
)
public interface LightStartPromoFragment_GeneratedInjector {
  void injectLightStartPromoFragment(LightStartPromoFragment lightStartPromoFragment);
}
