/*
 * Enum of two after-error actions; getEntries returns a Kotlin EnumEntries list built once from
 * values().
 */
package com.ixdezo.android.domain.exception;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ErrorAfterAction {
    DIRECT_TO_EXTERNAL,
    DIRECT_TO_WATCHLIST;

    private static final EnumEntries<ErrorAfterAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorAfterAction> getEntries() {
        return $ENTRIES;
    }
}
