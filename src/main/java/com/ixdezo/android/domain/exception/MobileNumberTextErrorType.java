package com.ixdezo.android.domain.exception;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * Phone number field state; NONE means no error and stays distinct from EMPTY.
 */
public enum MobileNumberTextErrorType {
    EMPTY,
    INCORRECT,
    NONE;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
