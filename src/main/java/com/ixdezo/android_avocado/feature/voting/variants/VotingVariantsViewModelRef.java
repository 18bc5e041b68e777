/*
 * Holds the fully qualified VotingVariantsViewModel class name as a public static, non-final
 * string.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

public abstract class VotingVariantsViewModelRef {
  public static String className =
      "com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsViewModel";
}
