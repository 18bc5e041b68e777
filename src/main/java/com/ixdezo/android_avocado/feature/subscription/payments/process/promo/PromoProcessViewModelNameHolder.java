/*
 * Repeats the promo view-model class name in its own non-final static field, so reassigning this
 * one leaves PromoProcessViewModelName unchanged.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public abstract class PromoProcessViewModelNameHolder {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PaymentProcessViewModel";
}
