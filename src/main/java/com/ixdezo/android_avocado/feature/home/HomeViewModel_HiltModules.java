/*
 * Hilt modules tied to HomeViewModel: an empty BindsModule installed in the ViewModel component,
 * and a KeyModule in the activity-retained component whose provide() returns HomeViewModel's fully
 * qualified class name as a string key.
 */
package com.ixdezo.android_avocado.feature.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.home.HomeViewModel";
    }
  }
}
