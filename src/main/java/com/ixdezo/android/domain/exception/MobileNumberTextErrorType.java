/*
 * Enum of mobile-number text error kinds, where NONE is its own constant; getEntries returns a
 * list built once from values().
 */
package com.ixdezo.android.domain.exception;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MobileNumberTextErrorType {
    EMPTY,
    INCORRECT,
    NONE;

    private static final EnumEntries<MobileNumberTextErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MobileNumberTextErrorType> getEntries() {
        return $ENTRIES;
    }
}
