/*
 * Defines two Hilt modules for EditEmailViewModel. BindsModule is empty and installed in
 * ViewModelComponent. KeyModule is installed in SingletonComponent, and its provide returns the
 * view model's fully qualified class name.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EditEmailViewModel.class
)
public final class EditEmailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel";
    }
  }
}
