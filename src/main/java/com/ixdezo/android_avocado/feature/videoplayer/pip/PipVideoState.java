package com.ixdezo.android_avocado.feature.videoplayer.pip;

import kotlin.enums.a_2;

public enum PipVideoState {
    PLAY,
    PAUSE,
    IDLE;

    /**
     * Built once from values(), so the order is PLAY, PAUSE, IDLE.
     */
    private static final zj.a_2 ENTRIES = a_2.a(values());
}
