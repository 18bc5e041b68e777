/*
 * Sets the B2B promo fragment's analyticsManager field from a provider. injectMembers asks the
 * provider for an instance on each call and hands it to the static injectAnalyticsManager, which
 * assigns the field directly.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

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
public final class SuperPowerB2BPromoFragment_MembersInjector implements MembersInjector<SuperPowerB2BPromoFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SuperPowerB2BPromoFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SuperPowerB2BPromoFragment instance) {
    // Calls get() once per injection; whether repeated injections share one AnalyticsManager
    // depends on the provider's binding.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SuperPowerB2BPromoFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct assignment overwrites any earlier value and needs the field to stay non-private and
    // visible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
