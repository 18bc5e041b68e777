/*
 * Exposes the promo payment-process view-model class name as a public, non-final static string
 * that any caller can read or reassign.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public abstract class PromoProcessViewModelName {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PaymentProcessViewModel";
}
