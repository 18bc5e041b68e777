/*
 * Enumerates three playback kinds, live channel, video and ad, and keeps a cached entries list of
 * them.
 */
package com.ixdezo.android_avocado.player.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExoPlayType {

    LIVE_CHANNEL,
    VIDEO,
    AD;

    private static final EnumEntries<ExoPlayType> entries = EnumEntriesKt.enumEntries(values());
}
