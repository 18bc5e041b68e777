package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Carries the direction of a subtitle toggle for analytics; getParam yields on or off, so turning
 * subtitles on reports "on".
 */
public enum SubtitlesChangeStateAction {
    ON("on"),
    OFF("off");

    private static final EnumEntries<SubtitlesChangeStateAction> entries = EnumEntriesKt.enumEntries(values());
    private final String param;

    SubtitlesChangeStateAction(String param) {
        this.param = param;
    }

    public final String getParam() {
        return this.param;
    }
}
