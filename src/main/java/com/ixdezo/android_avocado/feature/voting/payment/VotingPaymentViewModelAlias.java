package com.ixdezo.android_avocado.feature.voting.payment;

/**
 * Holds the same string as VotingPaymentViewModelRef. Change both together.
 */
public abstract class VotingPaymentViewModelAlias {
    // Class name of the view model, used as a lookup key.
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel";
}
