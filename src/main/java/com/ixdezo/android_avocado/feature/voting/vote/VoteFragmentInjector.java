package com.ixdezo.android_avocado.feature.voting.vote;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails its cast.
 */
public interface VoteFragmentInjector {
  void injectVoteFragment(VoteFragment voteFragment);
}
