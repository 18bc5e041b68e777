package com.ixdezo.android_avocado.feature.promocode;

/**
 * Same value as PromoCodeViewModelKeys.viewModelName; keep both in step.
 */
public abstract class PromoCodeViewModelNames {
    // Fully qualified class name of the view model
    public static String viewModelName = "com.ixdezo.android_avocado.feature.promocode.PromoCodeViewModel";
}
