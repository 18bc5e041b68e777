/*
 * Holds the Hilt modules for EditPinCodeViewModel: an empty BindsModule in the view model
 * component, and a KeyModule in the singleton component whose provide returns the view model's
 * fully qualified class name.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EditPinCodeViewModel.class
)
public final class EditPinCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel";
    }
  }
}
