package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.a_2;

/**
 * The constructor strings are the values sent to analytics; renaming a constant leaves the sent
 * value unchanged.
 */
public enum AnalyticsFTTPError {
    IncorrectData("incorrect_data"),
    EmptyField("empty_field"),
    EmptyPassword("empty_password"),
    EmptySubscription("empty_subscription"),
    SubscriptionBlock("subscription_block"),
    SubscriptionTvNoConnect("subscription_tv_no_connect");

    private static final zj.a_2 entries = a_2.a(values());
    private final String error;

    AnalyticsFTTPError(String error) {
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }
}
