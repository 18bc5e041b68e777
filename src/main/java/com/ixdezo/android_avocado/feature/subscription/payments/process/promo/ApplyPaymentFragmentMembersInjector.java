/*
 * Static helper that copies the given OrderIdHolder into the fragment's orderIdHolder field,
 * without checks.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import app.callback2.OrderIdHolder;

public abstract class ApplyPaymentFragmentMembersInjector {
  public static void injectDependency(ApplyPaymentFragment instance, OrderIdHolder orderIdHolder) {
    instance.orderIdHolder = orderIdHolder;
  }
}
