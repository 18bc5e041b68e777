/*
 * Holds two Hilt modules for VodPlayerViewModel. BindsModule is an abstract module installed in
 * the activity-retained component. KeyModule is installed in the singleton component, and its
 * provide method returns the view model's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VodPlayerViewModel.class
)
public final class VodPlayerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel";
    }
  }
}
