/*
 * Empty abstract class with no members; it declares nothing to use.
 */
package com.ixdezo.android_avocado.feature.voting.result;

public abstract class VotingResultModule {
}
