package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuperPowerPromoFragment_MembersInjector implements MembersInjector<SuperPowerPromoFragment> {
  // Assigns the field directly, so analyticsManager must stay non-private and visible from this
  // package.
  public static void injectAnalyticsManager(SuperPowerPromoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
