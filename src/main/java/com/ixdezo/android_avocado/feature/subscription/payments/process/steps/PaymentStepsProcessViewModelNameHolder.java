/*
 * Holds the same payment-steps view-model class name in a separate non-final field that is
 * independent of PaymentStepsProcessViewModelName.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

public abstract class PaymentStepsProcessViewModelNameHolder {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.subscription.payments.process.steps.PaymentProcessViewModel";
}
