package com.ixdezo.android.domain.feature.asset_action.type;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * Actions offered on an asset; each constant keeps its ordinal only while this order stays.
 */
public enum AssetActionsType {
    FAVORITE,
    RECOMMEND,
    LIKE_ACTION,
    DISLIKE_ACTION,
    SHARE;

    private static final EnumEntryList ENTRIES = EnumEntriesKt.enumEntries(values());
}
