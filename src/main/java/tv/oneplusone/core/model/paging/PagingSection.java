/*
 * Two paging section constants, with Kotlin's EnumEntries list built once at class load.
 */
package tv.oneplusone.core.model.paging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PagingSection {
   CONTENT_AREA,
   CONTENT_GROUP_CAROUSELS;

   private static final EnumEntries<PagingSection> entries = EnumEntriesKt.enumEntries(values());
}
