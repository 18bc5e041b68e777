/*
 * Lists three filter states; entries wraps values() once, keeping declaration order.
 */
package com.ixdezo.android_avocado.feature.filter.model;

import kotlin.enums.EnumEntriesKt;

public enum State {
    SELECTED,
    DISABLED,
    DEFAULT;

    private static final kotlin.enums.EnumEntries<State> entries = EnumEntriesKt.enumEntries(values());
}
