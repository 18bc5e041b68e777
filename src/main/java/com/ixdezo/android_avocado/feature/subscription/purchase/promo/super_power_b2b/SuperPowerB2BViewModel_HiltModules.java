/*
 * Pairs two Dagger modules with SuperPowerB2BViewModel. KeyModule, installed in
 * ActivityRetainedComponent, returns the view model's fully qualified class name as a string;
 * BindsModule, installed in ViewModelComponent, declares no bindings.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuperPowerB2BViewModel.class
)
public final class SuperPowerB2BViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is a string literal, so it no longer matches if the class or its package is renamed.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
