/*
 * Two-constant enum, Brightness and Volume, caching its constants in a Kotlin EnumEntries list.
 */
package com.ixdezo.android_avocado.feature.videoplayer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValueType {
    Brightness,
    Volume;

    private static final EnumEntries<ValueType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
