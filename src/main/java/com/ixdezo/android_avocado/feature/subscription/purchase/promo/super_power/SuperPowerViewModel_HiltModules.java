package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuperPowerViewModel.class
)
public final class SuperPowerViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Returns the fully qualified name of SuperPowerViewModel. Renaming or moving that class
     * requires updating this string.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel";
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
