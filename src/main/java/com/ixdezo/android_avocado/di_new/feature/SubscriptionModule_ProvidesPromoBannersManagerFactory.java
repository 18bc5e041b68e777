/*
 * Supplies a PromoBannersManager through SubscriptionModule.providePromoBannersManager. The
 * constructor stores the module and raw providers. get() resolves the six that the module method
 * takes, casts each to the type that method expects, and hands them to the static method, which
 * calls the module and throws if it returns null.
 */
package com.ixdezo.android_avocado.di_new.feature;

import app.avocado.RateEnvironment;
import app.content3.AssetRepository;
import app.subscription.order.SubscriptionOrderView;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import preferences.PromoPreferences;
import session.UserSessionState;
import tv.oneplusone.feature.banners.banner_provider.BannerSource;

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

  /**
   * Yields a RateEnvironment, going by the cast in get().
   */
  private Provider configProvider;

  private Provider assetRepository;

  /**
   * Yields PromoPreferences, going by the cast in get().
   */
  private Provider promoPreference;

  /**
   * Yields a SubscriptionOrderView, going by the cast in get().
   */
  private Provider orderInMemoryStorage;

  private Provider coreSchedulerProvider;

  private Provider userProfileTypeConfigurationManager;

  /**
   * Yields a BannerSource, going by the cast in get().
   */
  private Provider promoBannerProvider;

  private Provider userSessionState;

  /**
   * The constructor order differs from both the field order and the static method's order. Every
   * dependency is a raw Provider, so arguments swapped in a call compile and fail only when get()
   * casts them.
   */
  public SubscriptionModule_ProvidesPromoBannersManagerFactory(Provider configProvider,
      Provider userSessionState,
      SubscriptionModule module,
      Provider assetRepository,
      Provider promoPreference,
      Provider orderInMemoryStorage,
      Provider promoBannerProvider,
      Provider authProvider,
      Provider coreSchedulerProvider,
      Provider userProfileTypeConfigurationManager) {
    this.configProvider = configProvider;
    this.userSessionState = userSessionState;
    this.module = module;
    this.assetRepository = assetRepository;
    this.promoPreference = promoPreference;
    this.orderInMemoryStorage = orderInMemoryStorage;
    this.promoBannerProvider = promoBannerProvider;
    this.authProvider = authProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.userProfileTypeConfigurationManager = userProfileTypeConfigurationManager;
  }

  /**
   * Static entry point for callers that already hold all six dependencies. The order must match
   * providesPromoBannersManager, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PromoBannersManager providePromoBannersManager(SubscriptionModule instance,
      RateEnvironment configProvider1, AssetRepository assetRepository1,
      PromoPreferences promoPreference1, SubscriptionOrderView orderInMemoryStorage1,
      BannerSource promoBannerProvider1, UserSessionState userSessionState1) {
    // The arguments go to the module in the order received. Nothing is cached here, so each call
    // builds through the module again.
    return Preconditions.checkNotNullFromProvides(instance.providePromoBannersManager(configProvider1, assetRepository1, promoPreference1, orderInMemoryStorage1, promoBannerProvider1, userSessionState1));
  }

  @Override
  public PromoBannersManager get() {
    // Providers are queried in order from configProvider through userSessionState. Each result is
    // cast from a raw Provider, so a mistyped binding fails with ClassCastException before the
    // module is reached.
    return providePromoBannersManager(module, (RateEnvironment)configProvider.get(), (AssetRepository)assetRepository.get(), (PromoPreferences)promoPreference.get(), (SubscriptionOrderView)orderInMemoryStorage.get(), (BannerSource)promoBannerProvider.get(), (UserSessionState)userSessionState.get());
  }
}
