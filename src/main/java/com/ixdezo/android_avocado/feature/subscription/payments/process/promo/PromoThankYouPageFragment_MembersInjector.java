/*
 * Sets the analyticsManager field on a PromoThankYouPageFragment. injectMembers takes a value from
 * the provider and passes it to the static setter, which callers can also use directly.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PromoThankYouPageFragment_MembersInjector implements MembersInjector<PromoThankYouPageFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PromoThankYouPageFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PromoThankYouPageFragment instance) {
    // The provider is queried when a fragment is injected, not when this injector is constructed.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(PromoThankYouPageFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
