/*
 * Reports the feature as enabled; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

public abstract class VotingVariantsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
