/*
 * Empty abstract class with no members, fields or behavior.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public abstract class ConnectNewDevicePlaceholder {
}
