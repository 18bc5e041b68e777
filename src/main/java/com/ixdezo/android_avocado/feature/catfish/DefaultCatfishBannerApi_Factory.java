/*
 * Dagger factory that builds a DefaultCatfishBannerApi from three providers: a promo banner
 * manager, a registration manager and a banner provider. The constructor and create only store the
 * providers. Each get call pulls a value from every provider and passes them to newInstance, which
 * calls the constructor in that fixed order. The factory keeps no instance of its own, so sharing
 * depends only on what the providers return.
 */
package com.ixdezo.android_avocado.feature.catfish;

import com.ixdezo.android_avocado.feature.catfish.contract.CatfishPromoBannerManager;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishRegistrationManager;
import com.ixdezo.android_avocado.feature.catfish.providers.AvocadoCatfishBannerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCatfishBannerApi_Factory implements Factory<DefaultCatfishBannerApi> {
  /**
   * Providers are held without being called until get runs.
   */
  private Provider<CatfishPromoBannerManager> promoBannerManagerProvider;

  private Provider<CatfishRegistrationManager> registrationManagerProvider;

  private Provider<AvocadoCatfishBannerProvider> bannerProviderProvider;

  public DefaultCatfishBannerApi_Factory(
      Provider<CatfishPromoBannerManager> promoBannerManagerProvider,
      Provider<CatfishRegistrationManager> registrationManagerProvider,
      Provider<AvocadoCatfishBannerProvider> bannerProviderProvider) {
    this.promoBannerManagerProvider = promoBannerManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.bannerProviderProvider = bannerProviderProvider;
  }

  public static DefaultCatfishBannerApi_Factory create(
      Provider<CatfishPromoBannerManager> promoBannerManagerProvider,
      Provider<CatfishRegistrationManager> registrationManagerProvider,
      Provider<AvocadoCatfishBannerProvider> bannerProviderProvider) {
    return new DefaultCatfishBannerApi_Factory(promoBannerManagerProvider, registrationManagerProvider, bannerProviderProvider);
  }

  @Override
  public DefaultCatfishBannerApi get() {
    return newInstance(promoBannerManagerProvider.get(), registrationManagerProvider.get(), bannerProviderProvider.get());
  }

  /**
   * Static, so callers that already hold the three dependencies can build the API without
   * providers.
   */
  public static DefaultCatfishBannerApi newInstance(
      CatfishPromoBannerManager promoBannerManager, CatfishRegistrationManager registrationManager,
      AvocadoCatfishBannerProvider bannerProvider) {
    return new DefaultCatfishBannerApi(promoBannerManager, registrationManager, bannerProvider);
  }
}
