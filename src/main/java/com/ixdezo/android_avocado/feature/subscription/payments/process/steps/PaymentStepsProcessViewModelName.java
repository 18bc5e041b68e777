/*
 * Exposes the payment-steps view-model class name as a public, non-final static string that
 * callers can read or reassign.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

public abstract class PaymentStepsProcessViewModelName {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.subscription.payments.process.steps.PaymentProcessViewModel";
}
