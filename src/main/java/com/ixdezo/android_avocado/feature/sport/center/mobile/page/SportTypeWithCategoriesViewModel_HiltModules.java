/*
 * Declares two Hilt modules for SportTypeWithCategoriesViewModel. One is an empty module installed
 * in the ViewModelComponent. The other is installed in the ActivityRetainedComponent, and its
 * static provide() returns the view model's fully qualified class name as a string key.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SportTypeWithCategoriesViewModel.class
)
public final class SportTypeWithCategoriesViewModel_HiltModules {
  /**
   * Has no members, but it still installs a module for this view model in the ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Its only member is static, so the ProvideFactory calls it without creating the module.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must stay equal to SportTypeWithCategoriesViewModel's fully qualified name, so moving or
      // renaming the class means updating this literal.
      return "com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesViewModel";
    }
  }
}
