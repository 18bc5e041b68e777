package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.a_2;

/**
 * getError() returns the string that is sent; EmptyField sends "empty_field", the same as in the
 * other error enums.
 */
public enum AnalyticsOtpError {
    IncorrectCode("incorrect_code"),
    EmptyField("empty_field");

    private static final zj.a_2 entries = a_2.a(values());
    private final String error;

    AnalyticsOtpError(String error) {
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }
}
