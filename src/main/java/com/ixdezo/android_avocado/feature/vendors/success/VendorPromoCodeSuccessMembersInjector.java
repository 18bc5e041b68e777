/*
 * Static setter that writes the given AnalyticsManager straight into the fragment's
 * analyticsManager field for injection code.
 */
package com.ixdezo.android_avocado.feature.vendors.success;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

public abstract class VendorPromoCodeSuccessMembersInjector {
    public static void setAnalyticsManager(VendorPromoCodeSuccessFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
