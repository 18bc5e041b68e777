/*
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

public abstract class PinProtectionModule {
}
