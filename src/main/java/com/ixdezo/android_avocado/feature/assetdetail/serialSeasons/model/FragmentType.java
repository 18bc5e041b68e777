/*
 * Names two fragment kinds, separate and child. entries holds both constants as a Kotlin
 * EnumEntries list.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FragmentType {
    SEPARATE_FRAGMENT,
    CHILD_FRAGMENT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
