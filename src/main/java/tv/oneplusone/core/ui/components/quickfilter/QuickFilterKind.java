/*
 * Two quick filter kinds with a private EnumEntries list created when the class loads.
 */
package tv.oneplusone.core.ui.components.quickfilter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuickFilterKind {
   Default,
   Kids;

   private static final EnumEntries<QuickFilterKind> entries = EnumEntriesKt.enumEntries(values());
}
