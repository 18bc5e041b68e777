package com.ixdezo.android_avocado.feature.voting.payment;

/**
 * Cast target for generatedComponent() in VotingPaymentFragmentBase.injectFragment.
 */
public interface VotingPaymentInjector {

    void inject(VotingPaymentFragment fragment);

}
