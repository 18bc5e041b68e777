package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Field setters for LightStartPromoFragment's own dependencies. Dependencies declared on the base
 * class come from BasePromoFragment_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class LightStartPromoFragment_MembersInjector implements MembersInjector<LightStartPromoFragment> {

  public static void injectAnalyticsManager(LightStartPromoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLanguageProvider(LightStartPromoFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
