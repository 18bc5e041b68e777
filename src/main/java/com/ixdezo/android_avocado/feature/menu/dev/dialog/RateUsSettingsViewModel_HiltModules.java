/*
 * Groups two Hilt modules for RateUsSettingsViewModel: an empty binds module installed in the view
 * model component, and a key module in the singleton component. The key module returns the view
 * model's fully qualified class name as its string key.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RateUsSettingsViewModel.class
)
public final class RateUsSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsViewModel";
    }
  }
}
