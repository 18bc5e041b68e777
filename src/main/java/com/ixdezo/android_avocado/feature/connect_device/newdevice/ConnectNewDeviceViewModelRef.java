/*
 * Stores the connect-new-device view model's fully qualified class name in a mutable static
 * string.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public abstract class ConnectNewDeviceViewModelRef {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceViewModel";
}
