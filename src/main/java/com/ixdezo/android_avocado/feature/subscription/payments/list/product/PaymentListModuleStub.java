/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

public abstract class PaymentListModuleStub {
}
