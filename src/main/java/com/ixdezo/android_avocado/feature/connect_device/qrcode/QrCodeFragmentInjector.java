package com.ixdezo.android_avocado.feature.connect_device.qrcode;

/**
 * Cast target for the object returned by generatedComponent() in Hilt_QrCodeFragment.inject.
 */
public interface QrCodeFragmentInjector {
    void inject(QrCodeFragment qrCodeFragment);
}
