/*
 * Names five product group types; getEntries returns one shared list built once from values(),
 * keeping declaration order.
 */
package com.ixdezo.android.domain.model.menu.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductGroupType {
    MY_PACKAGES,
    REGULAR,
    ADDITIONAL,
    SPECIAL_OFFER,
    LOYALTY;

    private static final EnumEntries<ProductGroupType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductGroupType> getEntries() {
        return ENTRIES;
    }
}
