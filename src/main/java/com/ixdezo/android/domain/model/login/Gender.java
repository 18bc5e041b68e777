/*
 * Names two genders; getEntries returns one shared list built once from values().
 */
package com.ixdezo.android.domain.model.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    MALE,
    FEMALE;

    private static final EnumEntries<Gender> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Gender> getEntries() {
        return ENTRIES;
    }
}
