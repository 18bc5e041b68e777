/*
 * Groups two Hilt modules tied to EpgFullscreenViewModel. BindsModule is empty and installed in
 * the view model component. KeyModule is installed in the singleton component, and its provide
 * returns the view model's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EpgFullscreenViewModel.class
)
public final class EpgFullscreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must match EpgFullscreenViewModel's fully qualified name; moving or renaming the class
      // without updating this string puts the two out of step.
      return "com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel";
    }
  }
}
