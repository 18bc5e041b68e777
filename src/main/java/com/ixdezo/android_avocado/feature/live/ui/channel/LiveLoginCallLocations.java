/*
 * Enumerates two values, PLAY and ADD_TO_FAVORITES, with a private ENTRIES list built once from
 * values().
 */
package com.ixdezo.android_avocado.feature.live.ui.channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LiveLoginCallLocations {
    PLAY, ADD_TO_FAVORITES;

    private static final EnumEntries<LiveLoginCallLocations> ENTRIES = EnumEntriesKt.enumEntries(values());
}
