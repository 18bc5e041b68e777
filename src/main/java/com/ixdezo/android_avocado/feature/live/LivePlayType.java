/*
 * Enumerates the five play types LIVE, VIRTUAL_LIVE, CATCHUP, SILENCE and PREROLL, in that ordinal
 * order.
 */
package com.ixdezo.android_avocado.feature.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LivePlayType {
    LIVE, VIRTUAL_LIVE, CATCHUP, SILENCE, PREROLL;

    private static final EnumEntries<LivePlayType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
