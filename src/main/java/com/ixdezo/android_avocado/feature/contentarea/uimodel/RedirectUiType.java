/*
 * Two redirect kinds, plus an entries list built once from values().
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RedirectUiType {
    ONBOARDING,
    DUMMY_ITEM;

    private static final EnumEntries<RedirectUiType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
