/*
 * Lists the states of a sport event's play button, from playable to blocked for lack of login or
 * purchase.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventPlayBtnState {
   CONTINUE_WATCHING,
   NOTHING_TO_PLAY,
   PLAY,
   NOT_AUTH,
   NOT_PURCHASED;

   private static final EnumEntries<EventPlayBtnState> entries;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
