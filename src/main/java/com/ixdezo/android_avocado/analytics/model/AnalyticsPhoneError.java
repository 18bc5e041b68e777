package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Gives the error value sent to analytics for phone entry. None means no error yet reports the
 * string "true", so callers get a non-empty value on success.
 */
public enum AnalyticsPhoneError {
    None("true"),
    IncorrectNumber("incorrect_number"),
    EmptyField("empty_field"),
    MultipleSubscriptions("multiple_subscriptions");

    private static final EnumEntries<AnalyticsPhoneError> entries = EnumEntriesKt.enumEntries(values());
    private final String error;

    AnalyticsPhoneError(String error) {
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }
}
