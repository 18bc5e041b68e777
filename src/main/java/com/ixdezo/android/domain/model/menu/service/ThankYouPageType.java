/*
 * Names five thank-you page variants, each given a string equal to its own name, with UNKNOWN
 * last; getEntries returns one list built once from values() in declaration order.
 */
package com.ixdezo.android.domain.model.menu.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThankYouPageType {
    SUPERPOWER_DEFAULT("SUPERPOWER_DEFAULT"),
    SUPERPOWER_WARNING("SUPERPOWER_WARNING"),
    SUPERPOWER_GRACE("SUPERPOWER_GRACE"),
    SUPERPOWER_NO_GRACE("SUPERPOWER_NO_GRACE"),
    UNKNOWN("UNKNOWN");

    private static final EnumEntries<ThankYouPageType> ENTRIES = EnumEntriesKt.enumEntries(values());

    ThankYouPageType(String description) {

    }

    public static EnumEntries<ThankYouPageType> getEntries() {
        return ENTRIES;
    }
}
