/*
 * Feature switch for the about-subscription screen; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

public abstract class AboutSubscriptionFlags {

    public static boolean isEnabled() {
        return true;
    }
}
