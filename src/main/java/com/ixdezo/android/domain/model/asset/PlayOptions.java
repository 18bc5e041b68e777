package com.ixdezo.android.domain.model.asset;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * getEntries exposes the constants in declared order, TRAILER first.
 */
public enum PlayOptions {
    TRAILER,
    CHANNEL,
    MAIN,
    NOTHING,
    UNKNOWN;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
