/*
 * Names four order outcomes, with UNKNOWN first so it takes ordinal 0; getEntries returns one
 * shared list from values().
 */
package com.ixdezo.android.domain.model.billing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderStatus {
    UNKNOWN,
    SUCCESS,
    DECLINED,
    ERROR;

    private static final EnumEntries<OrderStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrderStatus> getEntries() {
        return ENTRIES;
    }
}
