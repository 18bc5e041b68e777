/*
 * Holds the fully qualified VoteViewModel class name as a public static string.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

public abstract class VoteViewModelKey {
  public static String className = "com.ixdezo.android_avocado.feature.voting.vote.VoteViewModel";
}
