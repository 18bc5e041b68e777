/*
 * Enumerates stream delivery formats, several of which come in plain and _HIGH pairs; Unknown
 * holds ordinal zero.
 */
package com.ixdezo.android.domain.model.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries<StreamFormat> entries = EnumEntriesKt.enumEntries(values());

    /**
     * The list is built once from values() when the class loads, and every call returns that same
     * instance.
     */
    public static EnumEntries<StreamFormat> getEntries() {
        return entries;
    }
}
