/*
 * Holds two modules tied to SeasonContentViewModel: an empty one for the view-model component, and
 * one for the activity-retained component whose provide() returns that view model's fully
 * qualified class name.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SeasonContentViewModel.class
)
public final class SeasonContentViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public static String provide() {
      // Goes stale if SeasonContentViewModel is renamed or moved.
      return "com.ixdezo.android_avocado.feature.assetdetail.SeasonContentViewModel";
    }
  }
}
