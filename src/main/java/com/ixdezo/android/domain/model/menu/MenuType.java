/*
 * Enumerates six menu destinations, DEFAULT included, and exposes them as a Kotlin entry list.
 */
package com.ixdezo.android.domain.model.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuType {

    HOME,
    LIVE,
    MyVideo,
    SEARCH,
    PROFILE,
    DEFAULT;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries<MenuType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MenuType> getEntries() {
        return $ENTRIES;
    }
}
