/*
 * Sets PromoSuccessFragment's analyticsManager field. injectMembers takes one instance from the
 * provider and passes it to the static setter, which callers can also use on their own with any
 * instance they hold.
 */
package com.ixdezo.android_avocado.feature.promocode;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoSuccessFragment_MembersInjector implements MembersInjector<PromoSuccessFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PromoSuccessFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PromoSuccessFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoSuccessFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PromoSuccessFragment instance) {
    // Asks the provider again on every injection; whether all calls return one AnalyticsManager
    // depends on that binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.promocode.PromoSuccessFragment.analyticsManager")
  public static void injectAnalyticsManager(PromoSuccessFragment instance, AnalyticsManager analyticsManager) {
    // A direct field write, so the field must remain accessible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
