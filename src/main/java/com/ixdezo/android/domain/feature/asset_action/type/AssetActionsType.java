/*
 * Enum of five asset actions: favorite, recommend, like, dislike and share, in declared order.
 */
package com.ixdezo.android.domain.feature.asset_action.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AssetActionsType {
    FAVORITE,
    RECOMMEND,
    LIKE_ACTION,
    DISLIKE_ACTION,
    SHARE;

    private static final EnumEntries<AssetActionsType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
