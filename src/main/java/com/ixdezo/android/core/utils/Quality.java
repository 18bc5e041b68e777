/*
 * Enum of five quality levels, from S through XL to ORIGINAL.
 */
package com.ixdezo.android.core.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Quality {
    S, M, L, XL, ORIGINAL;

    private static final EnumEntries<Quality> ENTRIES = EnumEntriesKt.enumEntries(values());
}
