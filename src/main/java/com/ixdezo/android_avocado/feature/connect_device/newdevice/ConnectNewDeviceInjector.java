/*
 * Declares the single method that injects a ConnectNewDeviceFragment instance.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public interface ConnectNewDeviceInjector {
    void injectConnectNewDeviceFragment(ConnectNewDeviceFragment connectNewDeviceFragment);
}
