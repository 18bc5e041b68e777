package com.ixdezo.android_avocado.feature.voting.result;

/**
 * Cast target for generatedComponent() in SuccessfulVotingFragmentBase.injectFragment.
 */
public interface SuccessfulVotingInjector {

    void inject(SuccessfulVotingFragment fragment);

}
