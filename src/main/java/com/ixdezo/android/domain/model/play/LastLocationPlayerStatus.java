package com.ixdezo.android.domain.model.play;

import kotlin.enums.a_2;

/**
 * Declaration order sets ordinal() and the order of values() and entries, so reordering constants
 * changes both.
 */
public enum LastLocationPlayerStatus {
    BUFFERING,
    PLAYING,
    PAUSE,
    STOP,
    FAIL,
    FINISH,
    UNKNOWN;

    /**
     * Built once from values() when the class loads, so every getEntries() call returns this same
     * object.
     */
    private static final zj.a_2 entries = a_2.a(values());

    public static zj.a_2 getEntries() {
        return entries;
    }
}
