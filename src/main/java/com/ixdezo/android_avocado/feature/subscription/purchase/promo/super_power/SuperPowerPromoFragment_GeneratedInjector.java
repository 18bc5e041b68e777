/*
 * Declares the FragmentComponent entry point through which Hilt hands SuperPowerPromoFragment to
 * injectSuperPowerPromoFragment, filling its injected fields.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SuperPowerPromoFragment.class
)
@GeneratedEntryPoint
public interface SuperPowerPromoFragment_GeneratedInjector {
  void injectSuperPowerPromoFragment(SuperPowerPromoFragment superPowerPromoFragment);
}
