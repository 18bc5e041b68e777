package com.ixdezo.android_avocado.feature.pinProtection;

/**
 * injectIfNeeded casts the generatedComponent() result to this type, so that object must implement it.
 */
public interface AskPinCodeFragmentComponent {
    void injectFragment(AskPinCodeFragment askPinCodeFragment);
}
