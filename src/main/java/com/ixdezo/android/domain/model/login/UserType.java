/*
 * Names two user types; getEntries returns one shared list built once from values(), in
 * declaration order.
 */
package com.ixdezo.android.domain.model.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserType {
    ADULT,
    KIDS;

    private static final EnumEntries<UserType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserType> getEntries() {
        return ENTRIES;
    }
}
