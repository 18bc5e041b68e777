package com.ixdezo.android_avocado.feature.pinProtection;

/**
 * injectIfNeeded casts the g0 result to this type, so that object must implement it.
 */
public interface AskPinCodeFragmentComponent {
    void injectFragment(AskPinCodeFragment askPinCodeFragment);
}
