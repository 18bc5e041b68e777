/*
 * Enum of five play options, including NOTHING and UNKNOWN; getEntries returns them as a Kotlin
 * list built once.
 */
package com.ixdezo.android.domain.model.asset;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlayOptions {
    TRAILER,
    CHANNEL,
    MAIN,
    NOTHING,
    UNKNOWN;

    private static final EnumEntries<PlayOptions> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlayOptions> getEntries() {
        return $ENTRIES;
    }
}
