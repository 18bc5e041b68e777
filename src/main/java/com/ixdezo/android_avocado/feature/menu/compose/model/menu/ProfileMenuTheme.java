/*
 * Three theme constants; the private entries list follows declaration order.
 */
package com.ixdezo.android_avocado.feature.menu.compose.model.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileMenuTheme {
    DARK,
    LIGHT,
    PLAIN;

    private static final EnumEntries<ProfileMenuTheme> entries = EnumEntriesKt.enumEntries(values());
}
