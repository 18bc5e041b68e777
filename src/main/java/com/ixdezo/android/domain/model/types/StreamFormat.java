package com.ixdezo.android.domain.model.types;

import kotlin.enums.a_2;

/**
 * Unknown keeps its mixed case, so valueOf("UNKNOWN") does not match it; the *_HIGH constants are
 * separate values, not flags.
 */
public enum StreamFormat {
    Unknown,
    SILENCE,
    FLV,
    HDS_WEB,
    HLS_STB,
    HLS_TABLET,
    MP4_WEB,
    MP4_MOBILE,
    MEDIA_YOUTUBE,
    MEDIA_HLS,
    MEDIA_HLS_HIGH,
    MEDIA_WV,
    MEDIA_WV_HIGH,
    MEDIA_VMX,
    MEDIA_VMX_HIGH,
    MEDIA_HDS;

    private static final zj.a_2 entries = a_2.a(values());

    public static zj.a_2 getEntries() {
        return entries;
    }
}
