/*
 * Names three payment systems, with NONE as a non-null constant; getEntries returns one shared
 * list built from values().
 */
package com.ixdezo.android.domain.model.menu.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSystem {
    UPA,
    KS_PAYMENT_SYSTEM,
    NONE;

    private static final EnumEntries<PaymentSystem> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentSystem> getEntries() {
        return ENTRIES;
    }
}
