/*
 * Reports the PIN-protection feature as enabled; it always returns true.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

public abstract class PinProtectionFeature {
    public static boolean isPinProtectionEnabled() {
        return true;
    }
}
