/*
 * Declares one method that takes a VotingActivity for injection.
 */
package app.voting;

import com.ixdezo.android_avocado.feature.voting.VotingActivity;

public interface VotingActivityInjector {
  void inject(VotingActivity votingActivity);
}
