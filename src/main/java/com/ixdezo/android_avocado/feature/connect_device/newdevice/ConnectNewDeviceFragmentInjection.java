/*
 * Assigns the given b_2 argument straight to the fragment's field f.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import Pb.b_2;

public abstract class ConnectNewDeviceFragmentInjection {
  public static void injectDependency(ConnectNewDeviceFragment view, b_2 arg) {
    view.f = arg;
  }
}
