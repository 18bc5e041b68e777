/*
 * Enumerates the TV banner kinds; getEntries returns one list of all six constants, made once at
 * class load.
 */
package com.ixdezo.android.domain.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TvBannerType {
    LIGHT_START,
    SUPER_POWER,
    SUPER_POWER_PLUS,
    SUPER_POWER_B2B,
    SUPER_POWER_STATE_2,
    AUTH_CATFISH;

    /**
     * Kept in declaration order, so LIGHT_START is first and AUTH_CATFISH last.
     */
    private static final EnumEntries<TvBannerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<TvBannerType> getEntries() {
      return $ENTRIES;
   }
}
