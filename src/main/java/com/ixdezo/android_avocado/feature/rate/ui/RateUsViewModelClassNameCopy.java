/*
 * A second public non-final static, initialised to the same RateUsViewModel class name.
 */
package com.ixdezo.android_avocado.feature.rate.ui;

public abstract class RateUsViewModelClassNameCopy {
   public static String viewModelClassName = "com.ixdezo.android_avocado.feature.rate.ui.RateUsViewModel";
}
