/*
 * Three-constant enum, PLAY, PAUSE and IDLE, caching its constants in a Kotlin EnumEntries list.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PipVideoState {
    PLAY,
    PAUSE,
    IDLE;

    private static final EnumEntries<PipVideoState> ENTRIES = EnumEntriesKt.enumEntries(values());
}
