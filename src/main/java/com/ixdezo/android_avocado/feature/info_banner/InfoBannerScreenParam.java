package com.ixdezo.android_avocado.feature.info_banner;

import kotlin.enums.EnumEntriesKt;

public enum InfoBannerScreenParam {
    HOME("home"),
    PROFILE("profile"),
    CONTENT_AREA("content_area");

    /**
     * Follows declaration order from values(): HOME, PROFILE, CONTENT_AREA.
     */
    private static final zj.a_2 entries = EnumEntriesKt.a(values());
    /**
     * For example, CONTENT_AREA carries the key "content_area".
     */
    private final String key;

    InfoBannerScreenParam(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
