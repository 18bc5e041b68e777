/*
 * Stores the fully qualified QrCodeViewModel class name in a public, non-final static field.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode;

public abstract class QrCodeViewModelNames {
    public static String qrCodeViewModelClassName = "com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeViewModel";
}
