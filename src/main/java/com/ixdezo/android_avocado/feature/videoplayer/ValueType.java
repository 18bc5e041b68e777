package com.ixdezo.android_avocado.feature.videoplayer;

import kotlin.enums.a_2;

public enum ValueType {
    Brightness,
    Volume;

    /**
     * Built once from values() when the enum class initializes, in declaration order.
     */
    private static final zj.a_2 ENTRIES = a_2.a(values());
}
