package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public interface ConnectNewDeviceInjector {
    /**
     * Cast target for g0() in ConnectNewDeviceBaseFragment.injectOnce.
     */
    void injectConnectNewDeviceFragment(ConnectNewDeviceFragment connectNewDeviceFragment);
}
