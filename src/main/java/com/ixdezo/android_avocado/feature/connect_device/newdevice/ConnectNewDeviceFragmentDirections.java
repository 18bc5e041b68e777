/*
 * Declares no members, so it offers no navigation actions.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public class ConnectNewDeviceFragmentDirections {
}
