package com.ixdezo.android_avocado.feature.pinProtection;

/**
 * Same value as AskPinCodeViewModelNames.viewModelName; change both together.
 */
public abstract class AskPinCodeViewModelKeys {
    // Fully qualified class name of the view model
    public static String viewModelName = "com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeViewModel";
}
