/*
 * Declares the modules tied to MainViewModel. The first is an empty BindsModule in the view model
 * component. The second is a KeyModule in the activity-retained component, whose provide method
 * returns the view model's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant, so every call yields an equal string, which matches MainViewModel's
     * package and class name as declared in this package.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.main.MainViewModel";
    }
  }
}
