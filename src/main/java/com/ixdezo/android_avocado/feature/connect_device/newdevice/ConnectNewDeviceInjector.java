package com.ixdezo.android_avocado.feature.connect_device.newdevice;

public interface ConnectNewDeviceInjector {
    /**
     * Cast target for generatedComponent() in ConnectNewDeviceBaseFragment.injectOnce.
     */
    void injectConnectNewDeviceFragment(ConnectNewDeviceFragment connectNewDeviceFragment);
}
