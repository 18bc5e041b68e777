/*
 * Pairs two Dagger modules with SuperPowerViewModel. KeyModule, installed in
 * ActivityRetainedComponent, returns the view model's fully qualified class name as a string;
 * BindsModule, installed in ViewModelComponent, declares no bindings.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuperPowerViewModel.class
)
public final class SuperPowerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is a string literal, so it no longer matches if the class or package is renamed.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
