/*
 * Enumerates player states, from buffering through failure or finish, plus an UNKNOWN fallback,
 * and exposes them as one cached entries list.
 */
package com.ixdezo.android.domain.model.play;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LastLocationPlayerStatus {
    BUFFERING,
    PLAYING,
    PAUSE,
    STOP,
    FAIL,
    FINISH,
    UNKNOWN;

    private static final EnumEntries<LastLocationPlayerStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LastLocationPlayerStatus> getEntries() {
        return entries;
    }
}
