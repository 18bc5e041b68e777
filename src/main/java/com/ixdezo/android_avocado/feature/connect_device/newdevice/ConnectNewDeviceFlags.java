/*
 * Static switch; isEnabled always returns true and takes no input.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public abstract class ConnectNewDeviceFlags {
  public static boolean isEnabled() {
      return true;
  }
}
