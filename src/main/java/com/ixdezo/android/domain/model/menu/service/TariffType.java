/*
 * Names four tariff types; getEntries returns one shared list built once from values(), in
 * declaration order.
 */
package com.ixdezo.android.domain.model.menu.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TariffType {
    PRODUCT_DISCOUNT,
    TRIAL,
    LONG_TERM,
    TRY_AND_BUY;

    private static final EnumEntries<TariffType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TariffType> getEntries() {
        return ENTRIES;
    }
}
