/*
 * Groups two modules tied to ProfileViewModel: an empty BindsModule in ViewModelComponent, and a
 * KeyModule in ActivityRetainedComponent whose provide returns the view model's fully qualified
 * class name.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel";
    }
  }
}
