/*
 * Hilt modules for EditPasswordViewModel. KeyModule is installed in the activity-retained
 * component and returns the view model's fully qualified class name as its key string. BindsModule
 * is installed in the view-model component and declares no bindings.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditPasswordViewModel.class
)
public final class EditPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
