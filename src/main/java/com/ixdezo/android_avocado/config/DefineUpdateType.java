package com.ixdezo.android_avocado.config;

import kotlin.enums.a_2;

public enum DefineUpdateType {
  REMOTE, FORCE_IMMEDIATE, FORCE_FLEXIBLE, RANDOM;

  /**
   * Built once from values(), so callers don't get a fresh array copy on each call.
   */
  private static final zj.a_2 entries = a_2.a(values());

  public static zj.a_2 getEntries() {
    return entries;
  }
}
