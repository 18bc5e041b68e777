/*
 * Three preview layouts for home content areas, a tab layout and two metroplitka sizes, with a
 * private entries list built from values().
 */
package com.ixdezo.android_avocado.feature.contentarea.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AbHomeContentAreasPreviewType {
  TAB_LAYOUT,
  TINY_METROPLITKA,
  HUGE_METROPLITKA;

  private static final EnumEntries<AbHomeContentAreasPreviewType> entries = EnumEntriesKt.enumEntries(values());
}
