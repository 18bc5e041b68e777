/*
 * Registers MenuAreaViewModel with the dependency graph. BindsModule is installed in
 * ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent, supplies the class
 * name as the ViewModel's string key.
 */
package com.ixdezo.android_avocado.feature.menu;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MenuAreaViewModel.class
)
public final class MenuAreaViewModel_HiltModules {
  /**
   * Empty module; installing it in ViewModelComponent is all it does.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned string must equal the fully qualified name of MenuAreaViewModel, or the key
     * will not match the class.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel";
    }
  }
}
