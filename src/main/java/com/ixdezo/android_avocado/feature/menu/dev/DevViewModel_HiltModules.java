/*
 * Groups two Hilt modules for DevViewModel: an empty binds module installed in the view model
 * component, and a key module in the singleton component. The key module returns the view model's
 * fully qualified class name as a string key.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DevViewModel.class
)
public final class DevViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.dev.DevViewModel";
    }
  }
}
