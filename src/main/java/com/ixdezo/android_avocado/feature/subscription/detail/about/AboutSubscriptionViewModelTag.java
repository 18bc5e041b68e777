/*
 * Holds the same ViewModel class name as AboutSubscriptionViewModelName, also non-final.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

public abstract class AboutSubscriptionViewModelTag {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionViewModel";
}
