/*
 * Holds the two Hilt modules installed in ViewModelComponent for LiveViewModel: KeyModule returns
 * the view model's fully qualified class name as a string, and BindsModule declares no bindings.
 */
package com.ixdezo.android_avocado.feature.live.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LiveViewModel.class
)
public final class LiveViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.live.ui.LiveViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
