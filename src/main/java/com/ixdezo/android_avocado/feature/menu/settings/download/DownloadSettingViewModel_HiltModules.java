/*
 * Groups two Hilt modules for DownloadSettingViewModel. BindsModule is empty and installed in the
 * view model component. KeyModule is installed in the activity-retained component and supplies the
 * view model's fully qualified class name.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DownloadSettingViewModel.class
)
public final class DownloadSettingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant, so every call yields an equal string.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel";
    }
  }
}
