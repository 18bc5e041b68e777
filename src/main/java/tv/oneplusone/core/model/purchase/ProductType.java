/*
 * Product type constants; getEntries exposes an EnumEntries list built from values() once, when
 * the enum class loads.
 */
package tv.oneplusone.core.model.purchase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductType {
   SVOD,
   TVOD,
   EST,
   AVOD,
   FREE;

   private static final EnumEntries<ProductType> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ProductType> getEntries() {
      return entries;
   }
}
