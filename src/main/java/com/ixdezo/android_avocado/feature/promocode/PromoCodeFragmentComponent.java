/*
 * Declares the single method that getOrientationManager calls to inject a PromoCodeFragment.
 */
package com.ixdezo.android_avocado.feature.promocode;

public interface PromoCodeFragmentComponent {
    void injectFragment(PromoCodeFragment promoCodeFragment);
}
