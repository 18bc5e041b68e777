/*
 * Hilt modules for SearchViewModel: an empty binding module in the view model component and a key
 * module in the activity-retained component.
 */
package com.ixdezo.android_avocado.feature.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Key string for the view model; it must match SearchViewModel's fully qualified name, so
      // moving or renaming that class means changing this text.
      return "com.ixdezo.android_avocado.feature.search.SearchViewModel";
    }
  }
}
