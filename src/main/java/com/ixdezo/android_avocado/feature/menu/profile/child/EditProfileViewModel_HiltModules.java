/*
 * Groups two Hilt modules tied to EditProfileViewModel: an empty binds module in the view-model
 * component, and a key module in the activity-retained component. The key module returns the view
 * model's fully qualified class name.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditProfileViewModel.class
)
public final class EditProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.profile.child.EditProfileViewModel";
    }
  }
}
