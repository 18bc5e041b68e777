/*
 * Names eight promo order kinds; getEntries returns one shared list built once from values(), in
 * declaration order.
 */
package com.ixdezo.android.domain.model.banner.promoBanner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PromoOrderType {
    LIGHT_START,
    SUPER_POWER,
    SUPER_POWER_PLUS,
    SUPER_POWER_B2B,
    SUPER_POWER_STATE_2,
    NASNAGA,
    KINO_ULTRA,
    /**
     * NONE is an ordinary constant, so callers must test for it explicitly.
     */
    NONE;

    private static final EnumEntries<PromoOrderType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PromoOrderType> getEntries() {
        return ENTRIES;
    }
}
