/*
 * Names the purchase state shown on a payment label; a private list of all four constants is
 * created once at class load.
 */
package tv.oneplusone.sharing.payment.label.data;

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
