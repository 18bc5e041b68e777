/*
 * Names three landing statuses, with UNKNOWN first at ordinal 0; getEntries returns one shared
 * list built from values().
 */
package com.ixdezo.android.domain.model.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LandingPageStatus {
    UNKNOWN,
    LANDING,
    NON_LANDING;

    private static final EnumEntries<LandingPageStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LandingPageStatus> getEntries() {
        return ENTRIES;
    }
}
