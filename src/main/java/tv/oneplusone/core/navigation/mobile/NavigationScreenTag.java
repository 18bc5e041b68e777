/*
 * Screen tag constants, starting with UNKNOWN, plus a private EnumEntries list built at load.
 */
package tv.oneplusone.core.navigation.mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationScreenTag {
   UNKNOWN,
   HOME,
   CONTENT_AREA;

   private static final EnumEntries<NavigationScreenTag> entries = EnumEntriesKt.enumEntries(values());
}
