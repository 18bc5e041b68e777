/*
 * isEnabled unconditionally returns true; nothing in the class can change it.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode;

public abstract class QrCodeSupport {
    public static boolean isEnabled() {
        return true;
    }
}
