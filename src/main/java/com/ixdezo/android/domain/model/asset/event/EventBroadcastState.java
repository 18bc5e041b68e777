/*
 * Names the broadcast states of an event; getEntries returns one shared list, built once from
 * values() in declaration order.
 */
package com.ixdezo.android.domain.model.asset.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventBroadcastState {
    LIVE,
    COMING_SOON,
    RECORDED;

    private static final EnumEntries<EventBroadcastState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EventBroadcastState> getEntries() {
        return ENTRIES;
    }
}
