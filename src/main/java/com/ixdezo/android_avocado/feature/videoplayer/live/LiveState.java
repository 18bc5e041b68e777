/*
 * Two-constant enum, DEFAULT and AFTER_PAUSE, caching its constants in a Kotlin EnumEntries list.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LiveState {
    DEFAULT,
    AFTER_PAUSE;

    private static final EnumEntries<LiveState> ENTRIES = EnumEntriesKt.enumEntries(values());
}
