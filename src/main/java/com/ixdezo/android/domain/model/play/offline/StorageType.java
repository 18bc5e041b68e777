/*
 * Lists three storage kinds for offline content: internal, emulated external and external. The
 * entries list is built once when the class loads.
 */
package com.ixdezo.android.domain.model.play.offline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StorageType {
    INTERNAL,
    EXTERNAL_EMULATED,
    EXTERNAL;

    private static final EnumEntries<StorageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StorageType> getEntries() {
        return entries;
    }
}
