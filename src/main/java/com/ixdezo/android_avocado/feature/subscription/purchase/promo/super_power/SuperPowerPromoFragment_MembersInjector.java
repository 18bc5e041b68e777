/*
 * Sets the fragment's analyticsManager field from a provider. injectMembers asks the provider for
 * an instance on each call and passes it to the static injectAnalyticsManager, which writes the
 * field directly.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuperPowerPromoFragment_MembersInjector implements MembersInjector<SuperPowerPromoFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SuperPowerPromoFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SuperPowerPromoFragment instance) {
    // Calls get() once per injection; whether repeated injections share one AnalyticsManager
    // depends on how the provider is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SuperPowerPromoFragment instance,
      AnalyticsManager analyticsManager) {
    // Plain field assignment, so the field must stay non-private and visible from this package,
    // and any existing value is overwritten.
    instance.analyticsManager = analyticsManager;
  }
}
