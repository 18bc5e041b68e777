/*
 * Names the actions offered in the asset actions dialog: favorite, recommend, like and share.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssetActionsType {
    FAVORITE,
    RECOMMEND,
    LIKE_ACTION,
    SHARE;

    private static final EnumEntries<AssetActionsType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
