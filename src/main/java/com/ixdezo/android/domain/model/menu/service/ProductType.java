/*
 * Enumerates product types, SVOD, TVOD, EST, AVOD and FREE, and getEntries returns them as a list
 * made once at class load.
 */
package com.ixdezo.android.domain.model.menu.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductType {
   SVOD,
   TVOD,
   EST,
   AVOD,
   FREE;

   private static final EnumEntries<ProductType> $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries<ProductType> getEntries() {
      return $ENTRIES;
   }
}
