package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuperPowerB2BViewModel.class
)
public final class SuperPowerB2BViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Returns the fully qualified name of SuperPowerB2BViewModel. This string must follow any
     * rename or move of that class.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel";
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
