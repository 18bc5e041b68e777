/*
 * Static setters that write each dependency straight into a field of PaymentListFragment, so those
 * fields must be visible to this package.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import app.config.remote.AppRemoteConfig;
import content.ContentInfo;

/**
 * Sets the injected fields of a PaymentListFragment instance.
 */
public abstract class PaymentListInjectors {
  public static void injectAnalyticsManager(PaymentListFragment fragment,
      AnalyticsManager analyticsManager) {
    fragment.analyticsManager = analyticsManager;
  }

  /**
   * Stores the ContentInfo into the fragment's promoOrderIdProvider field.
   */
  public static void injectSecondaryDependency(PaymentListFragment fragment,
      ContentInfo promoOrderIdProvider) {
    fragment.promoOrderIdProvider = promoOrderIdProvider;
  }

  public static void injectTertiaryDependency(PaymentListFragment fragment,
      AppRemoteConfig errorHandler) {
    // Stores the AppRemoteConfig into the fragment's errorHandler field.
    fragment.errorHandler = errorHandler;
  }
}
