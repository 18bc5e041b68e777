/*
 * Holds FilterViewModel's two Hilt modules. KeyModule, in the activity-retained component, returns
 * the view model's fully qualified class name as its key. BindsModule, in the view model
 * component, has no members.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FilterViewModel.class
)
public final class FilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
