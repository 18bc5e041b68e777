/*
 * Lists the states a play button can take on the asset detail screen; a private list of every
 * constant is built once at class load.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssetPlayBtnState {
   CONTINUE_WATCHING,
   FREE_WATCHING,
   PLAY,
   WITHOUT_FREE_EPISODES;

   private static final EnumEntries<AssetPlayBtnState> entries;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
