/*
 * Names three video qualities, SD at ordinal 0 up to FULL_HD at 2; getEntries returns one shared
 * list.
 */
package com.ixdezo.android.domain.model.menu.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoQuality{
    SD,
    HD,
    FULL_HD;

    private static final EnumEntries<VideoQuality> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VideoQuality> getEntries() {
        return ENTRIES;
    }
}
