package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Names the two live sections, channels and TV guide. getParamName passes their Ukrainian display
 * strings to analytics unchanged, so those values are not ASCII.
 */
public enum LiveSectionType {
    Channels("Канали"),
    Telegid("Телегід");

    private static final EnumEntries<LiveSectionType> entries = EnumEntriesKt.enumEntries(values());
    private final String paramName;

    LiveSectionType(String paramName) {
        this.paramName = paramName;
    }

    public final String getParamName() {
        return this.paramName;
    }
}
