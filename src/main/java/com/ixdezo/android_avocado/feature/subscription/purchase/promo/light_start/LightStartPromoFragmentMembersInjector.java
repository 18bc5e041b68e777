/*
 * Static setters that write an AnalyticsManager and a LanguagePreferences straight into a
 * LightStartPromoFragment's fields, which must therefore be accessible from this package.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import app.locale2.LanguagePreferences;

public abstract class LightStartPromoFragmentMembersInjector {
  public static void injectAnalyticsManager(LightStartPromoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Assigns the languagePreferences field, not a field named presenter.
   */
  public static void injectPresenter(LightStartPromoFragment instance,
      LanguagePreferences presenter) {
    instance.languagePreferences = presenter;
  }
}
