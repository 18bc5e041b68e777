/*
 * Maps each web link category to a fixed string, held in value and returned by getValue; the
 * string is set only where the constant is declared.
 */
package com.ixdezo.android_avocado.feature.main.web.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebLinkCategory {
    /**
     * Declaration order sets each constant's ordinal and the order that values() and entries give.
     */
    SERIES("series"), LIVE("live-channels"), MOVIE("movie");

    private static final EnumEntries<WebLinkCategory> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    private WebLinkCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
