/*
 * Groups two Hilt modules for ProfileSettingsViewModel. BindsModule is empty and installed in
 * ViewModelComponent. KeyModule is installed in SingletonComponent, and its provide returns the
 * view model's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfileSettingsViewModel.class
)
public final class ProfileSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsViewModel";
    }
  }
}
