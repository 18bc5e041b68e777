/*
 * Four purchase states; the static block fills the private EnumEntries list from values() at class
 * load.
 */
package tv.oneplusone.core.model.purchase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseState {
   AVAILABLE,
   PURCHASE,
   SUBSCRIPTION,
   RESTORE_ACCESS;

   private static final EnumEntries<PurchaseState> entries;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
