/*
 * Holds two modules for the splash ViewModel: an empty binds module installed in the ViewModel
 * component, and a key module in the activity component whose provide method returns the
 * ViewModel's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.splash;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.splash.SplashViewModel";
    }
  }
}
