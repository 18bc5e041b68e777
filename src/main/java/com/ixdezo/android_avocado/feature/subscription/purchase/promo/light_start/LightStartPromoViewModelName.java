/*
 * Holds the same class-name string as LightStartPromoViewModelKey, also in a public static field
 * that is not final.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

public abstract class LightStartPromoViewModelName {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoViewModel";
}
