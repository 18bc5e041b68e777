/*
 * Names three catch-up states; getEntries returns one list built once from values(), in
 * declaration order.
 */
package com.ixdezo.android.domain.model.live.epg;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatchupState {
    NOT_AVAILABLE,
    AVAILABLE,
    IN_LIVE;

    private static final EnumEntries<CatchupState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CatchupState> getEntries() {
        return ENTRIES;
    }
}
