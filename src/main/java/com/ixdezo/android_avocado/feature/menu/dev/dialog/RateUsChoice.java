/*
 * Four dialog choices in fixed declaration order; the private entries list mirrors values().
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RateUsChoice {
    CLEAR,
    NEW_USER_TIME,
    CHANGE_TO_EXISTED,
    SET_COOL_DOWN;

    private static final EnumEntries<RateUsChoice> entries = EnumEntriesKt.enumEntries(values());
}
