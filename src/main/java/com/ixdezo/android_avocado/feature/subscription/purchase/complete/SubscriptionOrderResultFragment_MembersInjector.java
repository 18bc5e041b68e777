/*
 * Dagger members injector for SubscriptionOrderResultFragment. Its static helper writes the promo
 * order id provider straight into the fragment's field.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubscriptionOrderResultFragment_MembersInjector implements MembersInjector<SubscriptionOrderResultFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(SubscriptionOrderResultFragment subscriptionOrderResultFragment) {
        // Members are injected through injectPromoOrderIdProvider.
    }

    /**
     * Assigns the field directly rather than through a setter, so promoOrderIdProvider must stay
     * visible to this package. A null argument is stored as is.
     */
    public static void injectPromoOrderIdProvider(SubscriptionOrderResultFragment subscriptionOrderResultFragment, PromoOrderIdProvider promoOrderIdProvider) {
        subscriptionOrderResultFragment.promoOrderIdProvider = promoOrderIdProvider;
    }
}
