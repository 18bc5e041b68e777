/*
 * Sets the analyticsManager field on a PromoDetailsFragment by writing it directly, as a static
 * helper for field injection.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

public abstract class PromoDetailsAnalyticsInjector {

  public static void injectAnalyticsManager(PromoDetailsFragment target,
      AnalyticsManager analyticsManager) {
    target.analyticsManager = analyticsManager;
  }
}
