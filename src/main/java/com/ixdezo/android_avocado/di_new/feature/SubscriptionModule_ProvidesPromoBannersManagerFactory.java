package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.preference.PromoPreference;
import com.ixdezo.android.domain.providers.PromoBannerProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesPromoBannersManagerFactory implements Factory<PromoBannersManager> {
  private SubscriptionModule module;

  private Provider authProvider;

  private Provider configProvider;

  private Provider assetRepository;

  private Provider promoPreference;

  private Provider orderInMemoryStorage;

  private Provider coreSchedulerProvider;

  private Provider userProfileTypeConfigurationManager;

  private Provider promoBannerProvider;

  /**
   * Static entry point for callers that already hold all eight dependencies. The order must match
   * providesPromoBannersManager, and the result passes through Preconditions.d.
   */
  public static PromoBannersManager providePromoBannersManager(SubscriptionModule instance,
      AuthProvider authProvider, ConfigProvider configProvider1, AssetRepository assetRepository1,
      PromoPreference promoPreference1, OrderInMemoryStorage orderInMemoryStorage1,
      CoreSchedulerProvider coreSchedulerProvider1,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager1,
      PromoBannerProvider promoBannerProvider1) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoBannersManager(authProvider, configProvider1, assetRepository1, promoPreference1, orderInMemoryStorage1, coreSchedulerProvider1, userProfileTypeConfigurationManager1, promoBannerProvider1));
  }

  @Override
  public PromoBannersManager get() {
    // Providers are queried in order from authProvider through promoBannerProvider. Each result is
    // cast from a raw Provider, so a mistyped binding fails with ClassCastException before the
    // module is reached.
    return providePromoBannersManager(module, (AuthProvider)authProvider.get(), (ConfigProvider)configProvider.get(), (AssetRepository)assetRepository.get(), (PromoPreference)promoPreference.get(), (OrderInMemoryStorage)orderInMemoryStorage.get(), (CoreSchedulerProvider)coreSchedulerProvider.get(), (UserProfileTypeConfigurationManager)userProfileTypeConfigurationManager.get(), (PromoBannerProvider)promoBannerProvider.get());
  }
}
