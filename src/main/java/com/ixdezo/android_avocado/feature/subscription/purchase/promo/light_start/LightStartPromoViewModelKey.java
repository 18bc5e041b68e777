/*
 * Holds the fully qualified name of LightStartPromoViewModel as a string, in a public static field
 * that is not final.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

public abstract class LightStartPromoViewModelKey {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoViewModel";
}
