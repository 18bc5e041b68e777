/*
 * Fills the analyticsManager and languageProvider fields of a LightStartPromoFragment from two
 * Dagger providers. injectMembers takes one value from each provider in turn and passes it to a
 * static setter that assigns the field directly. Only these two fields are set here.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LightStartPromoFragment_MembersInjector implements MembersInjector<LightStartPromoFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LanguageProvider> languageProviderProvider;

  public LightStartPromoFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LanguageProvider> languageProviderProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public void injectMembers(LightStartPromoFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLanguageProvider(instance, languageProviderProvider.get());
  }


  public static void injectAnalyticsManager(LightStartPromoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Being static, this setter can assign a LanguageProvider obtained from any source without
   * building this injector.
   */
  public static void injectLanguageProvider(LightStartPromoFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
