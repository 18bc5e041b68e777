/*
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
package com.ixdezo.android_avocado.feature.vendors;

public abstract class VendorPlaceholder {
}
