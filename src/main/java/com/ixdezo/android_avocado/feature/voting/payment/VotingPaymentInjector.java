/*
 * Interface with a single inject method that accepts a VotingPaymentFragment.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

public interface VotingPaymentInjector {

    void inject(VotingPaymentFragment fragment);

}
