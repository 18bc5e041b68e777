/*
 * Four constants, each carrying a display title set through the constructor; getEntries exposes
 * the entries list, built once from values() in declaration order.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateChoice {
    CLEAR("Clear"),
    FORCE_FLEXIBLE("Force Flexible"),
    FORCE_IMMEDIATE("Force Immediate"),
    RANDOM_TYPE("Random Type");

    private static final EnumEntries<UpdateChoice> entries = EnumEntriesKt.enumEntries(values());

    private final String title;

    UpdateChoice(String title) {
        this.title = title;
    }

    /**
     * Returns the same shared list on every call, so list index equals ordinal.
     */
    public static EnumEntries<UpdateChoice> getEntries() {
        return entries;
    }

    public final String getTitle() {
        return title;
    }
}
