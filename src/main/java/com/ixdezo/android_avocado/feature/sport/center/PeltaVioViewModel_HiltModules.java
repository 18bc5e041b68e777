package com.ixdezo.android_avocado.feature.sport.center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules for the match centre view model. OriginatingElement ties them to
 * PeltaVioViewModel.
 */
@OriginatingElement(
    topLevelClass = PeltaVioViewModel.class
)
public final class PeltaVioViewModel_HiltModules {
  /**
   * This module is empty, so it contributes no bindings to ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name. Moving or renaming the class changes
     * the expected key.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.sport.center.PeltaVioViewModel";
    }
  }
}
