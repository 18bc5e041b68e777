package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Pairs the two OTP input failures, a wrong code and an empty field, with the string that
 * analytics receives through getError.
 */
public enum AnalyticsOtpError {
    IncorrectCode("incorrect_code"),
    EmptyField("empty_field");

    private static final EnumEntries<AnalyticsOtpError> entries = EnumEntriesKt.enumEntries(values());
    private final String error;

    AnalyticsOtpError(String error) {
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }
}
