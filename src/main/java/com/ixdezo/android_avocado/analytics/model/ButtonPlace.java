/*
 * Defines three button placements, each constant given a lowercase key string, with a Kotlin entry
 * list built once from values().
 */
package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonPlace {

    PopUp("pop_up"),
    Banner("banner"),
    Page("page");


    private static final EnumEntries<ButtonPlace> $ENTRIES = EnumEntriesKt.enumEntries(values());

    // The key is accepted but not kept.
    ButtonPlace(String key) {
    }
}
