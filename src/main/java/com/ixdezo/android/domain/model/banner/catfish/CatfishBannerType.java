/*
 * Enumerates a second set of catfish banner kinds, distinct from the banner package's
 * CatfishBannerType of the same name.
 */
package com.ixdezo.android.domain.model.banner.catfish;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatfishBannerType {
   REGISTRATION,
   PROMO,
   VERIFICATION;

   private static final EnumEntries<CatfishBannerType> $ENTRIES;

   static {
      // Filled in the static block from values(), so getEntries always sees the finished list.
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries<CatfishBannerType> getEntries() {
      return $ENTRIES;
   }
}
