/*
 * Tells where a click came from, a banner or a catfish, and exposes both constants as a list built
 * once from values().
 */
package com.ixdezo.android.domain.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClickSource {
    BANNER,
    CATFISH;

    private static final EnumEntries<ClickSource> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ClickSource> getEntries() {
      return $ENTRIES;
   }
}
