/*
 * Holds two Hilt modules for FilterResultViewModel: an empty binds module installed in the
 * ViewModel component, and a key module installed in the activity-retained component that returns
 * the view model's fully qualified class name as a fixed string.
 */
package com.ixdezo.android_avocado.feature.filter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FilterResultViewModel.class
)
public final class FilterResultViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.filter.FilterResultViewModel";
    }
  }
}
