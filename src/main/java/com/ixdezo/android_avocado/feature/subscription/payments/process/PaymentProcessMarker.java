/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process;

public interface PaymentProcessMarker {}
