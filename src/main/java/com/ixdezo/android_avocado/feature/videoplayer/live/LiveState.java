package com.ixdezo.android_avocado.feature.videoplayer.live;

import kotlin.enums.a_2;

public enum LiveState {
    DEFAULT,
    AFTER_PAUSE;

    /**
     * Built once from values() during class initialization; it follows the declaration order.
     */
    private static final zj.a_2 ENTRIES = a_2.a(values());
}
