/*
 * Enumerates five states; entries holds them in declaration order as Kotlin EnumEntries.
 */
package com.ixdezo.android_avocado.widget.expandableLayout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum State {
    Collapsed,
    Expanded,
    Statical,
    Collapsing,
    Expanding;

    private static final EnumEntries<State> entries = EnumEntriesKt.enumEntries(values());
}
