/*
 * Enumerates the catfish banner kinds and caches a list of all constants, which getEntries hands
 * out instead of building a fresh values() array.
 */
package com.ixdezo.android.domain.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatfishBannerType {
    LIGHT_START,
    SUPER_POWER,
    SUPER_POWER_PLUS,
    AUTH_CATFISH,
    SUPER_POWER_PLUS_WARNING,
    AGE_21_VERIFICATION,
    SUPER_POWER_STATE_2;

    /**
     * Built once at class load in declaration order; every getEntries call returns this same list.
     */
    private static final EnumEntries<CatfishBannerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CatfishBannerType> getEntries() {
        return $ENTRIES;
    }
}
