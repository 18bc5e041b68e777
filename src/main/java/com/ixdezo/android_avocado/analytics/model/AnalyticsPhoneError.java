package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.a_2;

/**
 * None sends "true", not an error code, so callers cannot treat every getError() result as a
 * failure reason.
 */
public enum AnalyticsPhoneError {
    None("true"),
    IncorrectNumber("incorrect_number"),
    EmptyField("empty_field"),
    MultipleSubscriptions("multiple_subscriptions");

    private static final zj.a_2 entries = a_2.a(values());
    private final String error;

    AnalyticsPhoneError(String error) {
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }
}
