package com.ixdezo.android.domain.exception;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * getEntries returns both constants in declaration order.
 */
public enum ErrorAfterAction {
    DIRECT_TO_EXTERNAL,
    DIRECT_TO_WATCHLIST;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
