/*
 * Lists three placeholder shapes, Square, Vertical and Horizontal, in declaration order.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaceholderType {
    Square,
    Vertical,
    Horizontal;

    /**
     * Kotlin entries list built once from values(), in the same order.
     */
    private static final EnumEntries<PlaceholderType> entries = EnumEntriesKt.enumEntries(values());
}
