package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Tells analytics which live-screen control was used: a Chip reports "select" and a Section
 * reports "switch" through getParamName.
 */
public enum LiveElementType {
    Chip("select"),
    Section("switch");

    private static final EnumEntries<LiveElementType> entries = EnumEntriesKt.enumEntries(values());
    private final String paramName;

    LiveElementType(String paramName) {
        this.paramName = paramName;
    }

    public final String getParamName() {
        return this.paramName;
    }
}
