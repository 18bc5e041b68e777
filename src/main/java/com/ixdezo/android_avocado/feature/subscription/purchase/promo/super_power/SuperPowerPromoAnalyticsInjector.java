/*
 * Sets the analyticsManager field on a SuperPowerPromoFragment by writing it directly, as a static
 * helper for field injection.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

public abstract class SuperPowerPromoAnalyticsInjector {

  public static void injectAnalyticsManager(SuperPowerPromoFragment target,
      AnalyticsManager analyticsManager) {
    target.analyticsManager = analyticsManager;
  }
}
