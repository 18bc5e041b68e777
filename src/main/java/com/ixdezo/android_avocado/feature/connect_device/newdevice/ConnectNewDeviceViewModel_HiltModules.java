/*
 * Hilt module pair for ConnectNewDeviceViewModel: an empty binds module installed in the
 * view-model component and a key module installed in the activity-retained component.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConnectNewDeviceViewModel.class
)
public final class ConnectNewDeviceViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name written as a fixed string, so it must
     * be changed if the class is renamed or moved.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceViewModel";
    }
  }
}
