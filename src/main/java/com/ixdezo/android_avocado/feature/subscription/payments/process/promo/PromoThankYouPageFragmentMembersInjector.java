/*
 * Assigns an AnalyticsManager directly to a PromoThankYouPageFragment's field, with no null check,
 * so a null is stored as is.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

public abstract class PromoThankYouPageFragmentMembersInjector {
  public static void injectAnalyticsManager(PromoThankYouPageFragment promoThankYouPageFragment,
      AnalyticsManager analyticsManager) {
    promoThankYouPageFragment.analyticsManager = analyticsManager;
  }
}
