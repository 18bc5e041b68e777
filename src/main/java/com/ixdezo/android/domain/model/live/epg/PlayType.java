/*
 * Names four play types; getEntries returns one shared list built once from values(), in
 * declaration order.
 */
package com.ixdezo.android.domain.model.live.epg;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayType {
    LIVE,
    VIDEO,
    SILENCE,
    AD;

    private static final EnumEntries<PlayType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlayType> getEntries() {
        return ENTRIES;
    }
}
