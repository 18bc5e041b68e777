/*
 * Static helper that assigns the given AnalyticsManager to the fragment's analyticsManager field;
 * it keeps no state.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

public abstract class AskPinCodeFragmentMembersInjector {
    public static void injectAnalyticsManager(AskPinCodeFragment fragment, AnalyticsManager analyticsManager) {
        fragment.analyticsManager = analyticsManager;
    }
}
