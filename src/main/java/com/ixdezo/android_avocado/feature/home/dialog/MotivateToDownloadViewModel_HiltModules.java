/*
 * Hilt modules for MotivateToDownloadViewModel: BindsModule is installed in the ViewModel
 * component and declares nothing, while KeyModule, installed in the activity-retained component,
 * returns the view model's fully qualified class name as its string key.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MotivateToDownloadViewModel.class
)
public final class MotivateToDownloadViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.home.dialog.MotivateToDownloadViewModel";
    }
  }
}
