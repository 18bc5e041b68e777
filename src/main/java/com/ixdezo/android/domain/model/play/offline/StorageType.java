package com.ixdezo.android.domain.model.play.offline;

import kotlin.enums.a_2;

/**
 * Declaration order sets ordinal() and values() order, and so the order of entries.
 */
public enum StorageType {
    INTERNAL,
    EXTERNAL_EMULATED,
    EXTERNAL;

    private static final zj.a_2 entries = a_2.a(values());

    public static zj.a_2 getEntries() {
        return entries;
    }
}
