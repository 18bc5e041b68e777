/*
 * Two-value enum that records whether a bottom panel is shown or hidden, and keeps a Kotlin
 * entries list of its values.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomPanelState {
    SHOWED,
    HIDDEN;

    private static final EnumEntries<BottomPanelState> entries = EnumEntriesKt.enumEntries(values());
}
