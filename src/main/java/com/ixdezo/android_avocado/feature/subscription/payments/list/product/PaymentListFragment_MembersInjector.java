/*
 * Fills the two injectable fields of a PaymentListFragment with values taken from providers. The
 * static inject methods let other code set a single field without building this injector.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
    private final Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public PaymentListFragment_MembersInjector(Provider<PromoOrderIdProvider> promoOrderIdProviderProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public void injectMembers(PaymentListFragment instance) {
        // Each injectMembers call asks both providers again, so whether objects are reused depends
        // on the providers' scope. The promo order id provider is set before the analytics
        // manager.
        injectPromoOrderIdProvider(instance, promoOrderIdProviderProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    public static void injectPromoOrderIdProvider(PaymentListFragment instance, PromoOrderIdProvider promoOrderIdProvider) {
        instance.promoOrderIdProvider = promoOrderIdProvider;
    }

    public static void injectAnalyticsManager(PaymentListFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
