/*
 * Empty abstract class that declares no members.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

public abstract class PaymentStepsHolder {
}
