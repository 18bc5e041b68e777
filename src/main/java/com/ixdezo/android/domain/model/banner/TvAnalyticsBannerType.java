/*
 * Names nine banner kinds; getEntries returns one list built once at class load from values().
 */
package com.ixdezo.android.domain.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TvAnalyticsBannerType {
    /**
     * Declaration order fixes each ordinal() and the entries order, so reordering or inserting
     * constants changes both.
     */
    LIGHT_START,
    SUPER_POWER,
    SUPER_POWER_PLUS,
    SUPER_POWER_B2B,
    SUPER_POWER_STATE_2,
    AUTH_CATFISH,
    RETURN_FTTB_BLOCKED,
    FTTB_NASNAHA,
    FTTB_KINO_ULTRA;

    private static final EnumEntries<TvAnalyticsBannerType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TvAnalyticsBannerType> getEntries() {
        return ENTRIES;
    }
}
