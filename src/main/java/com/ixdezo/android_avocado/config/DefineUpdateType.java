/*
 * Update modes whose entries list is built once from values() at class load, so getEntries returns
 * the same list on every call.
 */
package com.ixdezo.android_avocado.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DefineUpdateType {
  REMOTE, FORCE_IMMEDIATE, FORCE_FLEXIBLE, RANDOM;

  private static final EnumEntries<DefineUpdateType> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DefineUpdateType> getEntries() {
    return entries;
  }
}
