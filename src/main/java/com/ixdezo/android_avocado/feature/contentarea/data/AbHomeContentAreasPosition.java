/*
 * Three positions a home content area can take: at the top, under the promo carousel or under the
 * promo banner.
 */
package com.ixdezo.android_avocado.feature.contentarea.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AbHomeContentAreasPosition {
    ON_TOP,
    UNDER_PROMO_CAROUSEL,
    UNDER_PROMO_BANNER;

    private static final EnumEntries<AbHomeContentAreasPosition> entries = EnumEntriesKt.enumEntries(
        values());
}
