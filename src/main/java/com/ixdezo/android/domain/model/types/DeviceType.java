/*
 * Names device categories and keeps one shared entries list for iteration; Unknown is declared
 * first, so it holds ordinal zero.
 */
package com.ixdezo.android.domain.model.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceType {
    Unknown,
    STB,
    WEB,
    ANDROID_TV,
    TV,
    TABLET,
    MOBILE;

    private static final EnumEntries<DeviceType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceType> getEntries() {
        return entries;
    }
}
