package com.ixdezo.android.domain.model.asset;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * LIKE_REMOVE and WATCH_LIST_REMOVE are separate events, not toggles of their add events.
 */
public enum AssetEvent {
    PLAY,
    LIKE,
    DISLIKE,
    LIKE_REMOVE,
    WATCH_LIST_ADD,
    WATCH_LIST_REMOVE;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
