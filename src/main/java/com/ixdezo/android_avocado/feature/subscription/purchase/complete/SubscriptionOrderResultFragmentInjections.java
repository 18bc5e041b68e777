/*
 * Assigns the given PromoOrderIdProvider to a fragment's promoOrderIdProvider field through a
 * static method; a null fragment throws NullPointerException.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;

public abstract class SubscriptionOrderResultFragmentInjections {
  public static void setFactory(SubscriptionOrderResultFragment fragment,
      PromoOrderIdProvider promoOrderIdProvider) {
    fragment.promoOrderIdProvider = promoOrderIdProvider;
  }
}
