/*
 * Enum of six asset events, from PLAY through watch-list add and remove; getEntries returns them
 * as a Kotlin list.
 */
package com.ixdezo.android.domain.model.asset;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AssetEvent {
    PLAY,
    LIKE,
    DISLIKE,
    LIKE_REMOVE,
    WATCH_LIST_ADD,
    WATCH_LIST_REMOVE;

    private static final EnumEntries<AssetEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AssetEvent> getEntries() {
        return $ENTRIES;
    }
}
