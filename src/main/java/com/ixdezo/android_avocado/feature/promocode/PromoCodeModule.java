/*
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
package com.ixdezo.android_avocado.feature.promocode;

public abstract class PromoCodeModule {
}
