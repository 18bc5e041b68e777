package com.ixdezo.android.domain.model.asset;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * NOT_DEFINED is declared first, so it holds ordinal 0.
 */
public enum StreamAspectRatio {
    NOT_DEFINED,
    RATIO_16_9,
    RATIO_4_3;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
