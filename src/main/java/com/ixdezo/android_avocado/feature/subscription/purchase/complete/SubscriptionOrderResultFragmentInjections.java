package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import content.ContentInfo;

/**
 * Stores the provider straight into the fragment's field, with no null check.
 */
public abstract class SubscriptionOrderResultFragmentInjections {
  public static void setFactory(SubscriptionOrderResultFragment fragment,
      ContentInfo promoOrderIdProvider) {
    fragment.promoOrderIdProvider = promoOrderIdProvider;
  }
}
