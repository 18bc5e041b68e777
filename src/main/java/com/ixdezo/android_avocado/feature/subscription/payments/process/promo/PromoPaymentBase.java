/*
 * Empty abstract class declaring nothing.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public abstract class PromoPaymentBase {}
