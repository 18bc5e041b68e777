/*
 * Pairs two Hilt modules for FilterVariantViewModel. KeyModule, installed in the activity-retained
 * component, returns the view model's fully qualified class name as a string key. BindsModule,
 * installed in the view model component, declares no bindings.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FilterVariantViewModel.class
)
public final class FilterVariantViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
