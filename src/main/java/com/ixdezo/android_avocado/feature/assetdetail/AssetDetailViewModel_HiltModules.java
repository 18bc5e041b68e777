/*
 * Holds two modules tied to AssetDetailViewModel: an empty one for the view-model component, and
 * one for the activity-retained component whose provide() returns the view model's fully qualified
 * class name.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AssetDetailViewModel.class
)
public final class AssetDetailViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public static String provide() {
      // Goes stale if AssetDetailViewModel is renamed or moved.
      return "com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel";
    }
  }
}
