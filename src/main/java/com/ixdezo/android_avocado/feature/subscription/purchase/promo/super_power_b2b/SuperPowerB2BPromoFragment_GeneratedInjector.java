package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SuperPowerB2BPromoFragment.class
)
@GeneratedEntryPoint
public interface SuperPowerB2BPromoFragment_GeneratedInjector {
  /**
   * Entry point through which SuperPowerB2BPromoFragment receives its fields; inject() in the base
   * class casts generatedComponent() to this type.
   */
  void injectSuperPowerB2BPromoFragment(SuperPowerB2BPromoFragment superPowerB2BPromoFragment);
}
