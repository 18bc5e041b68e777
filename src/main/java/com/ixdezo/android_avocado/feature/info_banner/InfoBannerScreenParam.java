/*
 * Three constants, each carrying a lowercase string key returned by getKey; for example,
 * CONTENT_AREA gives "content_area". entries holds all constants in declaration order, taken from
 * values().
 */
package com.ixdezo.android_avocado.feature.info_banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoBannerScreenParam {
    HOME("home"),
    PROFILE("profile"),
    CONTENT_AREA("content_area");

    private static final EnumEntries<InfoBannerScreenParam> entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    InfoBannerScreenParam(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
