/*
 * Declares two Dagger modules for SuperPowerPlusViewModel: an empty one installed in
 * ViewModelComponent and one installed in ActivityRetainedComponent that supplies a string key.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuperPowerPlusViewModel.class
)
public final class SuperPowerPlusViewModel_HiltModules {
  /**
   * Declares no bindings here and is installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * The returned key is SuperPowerPlusViewModel's fully qualified class name as a literal.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPlusViewModel";
    }
  }
}
