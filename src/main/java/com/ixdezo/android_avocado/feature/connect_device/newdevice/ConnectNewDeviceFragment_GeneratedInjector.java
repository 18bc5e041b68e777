/*
 * Hilt entry point installed in the fragment component. The fragment's base class casts its
 * component to this interface and calls the inject method to fill the fragment's fields.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectNewDeviceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectNewDeviceFragment_GeneratedInjector {
    void injectConnectNewDeviceFragment(ConnectNewDeviceFragment connectNewDeviceFragment);
}
