/*
 * Static helper that stores the given UserSessionState in the fragment's userSessionState field,
 * with no null check.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import session.UserSessionState;

public abstract class SuccessfulPaymentFragmentMembersInjector {
  public static void injectDependency(SuccessfulPaymentFragment instance,
      UserSessionState userSessionState) {
    instance.userSessionState = userSessionState;
  }
}
