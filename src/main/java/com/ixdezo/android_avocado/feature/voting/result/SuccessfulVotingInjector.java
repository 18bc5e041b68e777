/*
 * Interface with a single inject method that accepts a SuccessfulVotingFragment.
 */
package com.ixdezo.android_avocado.feature.voting.result;

public interface SuccessfulVotingInjector {

    void inject(SuccessfulVotingFragment fragment);

}
