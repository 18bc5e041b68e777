package tv.oneplusone.player.ui.mobile.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two-state value for a toggle button, ON or OFF, with a private list of both constants built at
 * class load.
 */
public enum ToggleBtnState {
   ON,
   OFF;

   private static final EnumEntries<ToggleBtnState> entries;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
