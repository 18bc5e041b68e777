/*
 * Static setters, one per field, that write each injected dependency straight into the matching
 * package-visible field of a SubscriptionActivity, with no null checks and no required call order.
 */
package com.ixdezo.android_avocado.feature.subscription;

import app.config.remote.AppRemoteConfig;
import app.locale2.LanguagePreferences;
import content.ContentInfo;
import orientation.OrientationManager;

public abstract class SubscriptionActivityFieldSetters {
    /**
     * Each call overwrites the field, so a later call replaces the earlier value.
     */
    public static void injectOrientationManager(SubscriptionActivity subscriptionActivity, OrientationManager orientationManager) {
        subscriptionActivity.orientationManager = orientationManager;
    }

    public static void injectLanguagePreferences(SubscriptionActivity subscriptionActivity, LanguagePreferences languagePreferences) {
        subscriptionActivity.languagePreferences = languagePreferences;
    }

    public static void injectContentInfo(SubscriptionActivity subscriptionActivity, ContentInfo contentInfo) {
        subscriptionActivity.contentInfo = contentInfo;
    }

    public static void injectAppRemoteConfig(SubscriptionActivity subscriptionActivity, AppRemoteConfig appRemoteConfig) {
        subscriptionActivity.appRemoteConfig = appRemoteConfig;
    }
}
