/*
 * Hilt entry point installed in FragmentComponent; the component that implements it gets
 * injectQrCodeFragment, which fills the injected members of the QrCodeFragment passed in.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
