package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Maps each FTTP sign-in failure case to the snake_case error string reported to analytics.
 * getError returns that string, which is fixed for each constant when it is constructed.
 */
public enum AnalyticsFTTPError {
    IncorrectData("incorrect_data"),
    EmptyField("empty_field"),
    EmptyPassword("empty_password"),
    EmptySubscription("empty_subscription"),
    SubscriptionBlock("subscription_block"),
    SubscriptionTvNoConnect("subscription_tv_no_connect");

    private static final EnumEntries<AnalyticsFTTPError> entries = EnumEntriesKt.enumEntries(values());
    private final String error;

    AnalyticsFTTPError(String error) {
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }
}
