/*
 * A two-valued availability state, AVAILABLE or UNAUTHORIZED, whose private ENTRIES list is built
 * once from values().
 */
package com.ixdezo.android_avocado.feature.live.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentAvailabilityModel {
    AVAILABLE, UNAUTHORIZED;

    private static final EnumEntries<ContentAvailabilityModel> ENTRIES = EnumEntriesKt.enumEntries(values());
}
