package com.ixdezo.android_avocado.feature.voting.variants;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails its cast.
 */
public interface VotingVariantsFragmentInjector {
  void injectVotingVariantsFragment(VotingVariantsFragment votingVariantsFragment);
}
