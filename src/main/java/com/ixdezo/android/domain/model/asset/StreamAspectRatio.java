/*
 * Enum of stream aspect ratios, 16:9 and 4:3, plus NOT_DEFINED; getEntries returns them as a list
 * built once.
 */
package com.ixdezo.android.domain.model.asset;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StreamAspectRatio {
    NOT_DEFINED,
    RATIO_16_9,
    RATIO_4_3;

    private static final EnumEntries<StreamAspectRatio> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StreamAspectRatio> getEntries() {
        return $ENTRIES;
    }
}
