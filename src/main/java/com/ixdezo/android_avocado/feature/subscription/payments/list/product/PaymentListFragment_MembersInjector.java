package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
    /**
     * Fields are assigned directly, so promoOrderIdProvider and analyticsManager on
     * PaymentListFragment must stay non-private.
     */
    public static void injectPromoOrderIdProvider(PaymentListFragment instance, PromoOrderIdProvider promoOrderIdProvider) {
        instance.promoOrderIdProvider = promoOrderIdProvider;
    }

    public static void injectAnalyticsManager(PaymentListFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
