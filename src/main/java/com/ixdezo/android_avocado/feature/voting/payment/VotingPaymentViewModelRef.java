package com.ixdezo.android_avocado.feature.voting.payment;

/**
 * The string must match VotingPaymentViewModel's package and class name exactly.
 */
public abstract class VotingPaymentViewModelRef {
    // Class name of the view model, used as a lookup key.
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel";
}
