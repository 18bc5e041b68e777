/*
 * Reports the feature as enabled; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

public abstract class VoteFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
