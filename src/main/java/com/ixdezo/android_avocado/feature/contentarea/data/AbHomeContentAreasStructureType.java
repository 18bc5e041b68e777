/*
 * Two structures for home content areas, a plain list or a grouper list, plus a private entries
 * list built from values().
 */
package com.ixdezo.android_avocado.feature.contentarea.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AbHomeContentAreasStructureType {
    LIST,
    GROUPER_LIST;

    private static final EnumEntries<AbHomeContentAreasStructureType> entries = EnumEntriesKt.enumEntries(values());
}
