/*
 * Names the two controller layouts, carousel and grid. entries holds both constants as a Kotlin
 * EnumEntries list.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ControllerType {
    CAROUSEL,
    GRID;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
