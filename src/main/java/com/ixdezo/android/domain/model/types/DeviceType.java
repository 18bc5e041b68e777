package com.ixdezo.android.domain.model.types;

import kotlin.enums.a_2;

/**
 * Unknown is spelled differently from the other constants, so name() and valueOf() must use this
 * exact casing.
 */
public enum DeviceType {
    Unknown,
    STB,
    WEB,
    ANDROID_TV,
    TV,
    TABLET,
    MOBILE;

    private static final zj.a_2 entries = a_2.a(values());

    public static zj.a_2 getEntries() {
        return entries;
    }
}
