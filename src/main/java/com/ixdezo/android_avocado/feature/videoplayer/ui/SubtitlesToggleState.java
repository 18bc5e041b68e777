package com.ixdezo.android_avocado.feature.videoplayer.ui;

import kotlin.enums.EnumEntries;

/**
 * Player controls subtitles toggle states
 */
public enum SubtitlesToggleState {
    HIDDEN, // subtitles toggle is not visible
    ENABLED, // subtitles toggle is active for the user interaction
    DISABLED; // subtitles toggle is not active for user interaction

    /**
     * Built once from values(), so it keeps the declaration order above.
     */
    private static final EnumEntries<SubtitlesToggleState> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
