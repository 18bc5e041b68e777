/*
 * Static helper that writes the given AnalyticsManager straight into the fragment's
 * analyticsManager field, without checking either argument for null.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

public abstract class SuperPowerB2BPromoMembersInjector {
    public static void injectAnalytics(SuperPowerB2BPromoFragment superPowerB2BPromoFragment, AnalyticsManager analyticsManager) {
        superPowerB2BPromoFragment.analyticsManager = analyticsManager;
    }
}
