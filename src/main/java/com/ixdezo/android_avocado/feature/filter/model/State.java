package com.ixdezo.android_avocado.feature.filter.model;

import kotlin.enums.EnumEntriesKt;

public enum State {
    SELECTED,
    DISABLED,
    DEFAULT;

    /**
     * Built from values(), so it follows the declaration order; reordering the constants reorders
     * this too.
     */
    private static final zj.a_2 entries = EnumEntriesKt.enumEntries(values());
}
