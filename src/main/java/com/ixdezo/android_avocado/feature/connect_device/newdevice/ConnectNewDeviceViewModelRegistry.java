/*
 * Holds the same view model class name again in its own mutable static string.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public abstract class ConnectNewDeviceViewModelRegistry {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceViewModel";
}
