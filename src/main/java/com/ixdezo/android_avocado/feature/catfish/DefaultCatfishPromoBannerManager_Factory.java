/*
 * Dagger factory for DefaultCatfishPromoBannerManager, which takes seven dependencies: auth
 * provider, in-memory user storage, analytics manager, promo preference, locked-up period mapper,
 * name-id transformer and a domain-level CatfishBannerManager. The constructor and create only
 * capture the providers. get resolves all seven on each call and hands them to newInstance, which
 * forwards them to the constructor in the same order. Nothing is cached here, so each get returns
 * a new manager object.
 */
package com.ixdezo.android_avocado.feature.catfish;

import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer;
import com.ixdezo.android.data.feature.remote_config.firebase.catfish.PromoCatfishBannerLockedUpPeriodMapper;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.preference.PromoPreference;
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCatfishPromoBannerManager_Factory implements Factory<DefaultCatfishPromoBannerManager> {
  private Provider<AuthProvider> authProviderProvider;

  private Provider<UserInMemoryStorage> userInMemoryStorageProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<PromoPreference> promoPreferenceProvider;

  private Provider<PromoCatfishBannerLockedUpPeriodMapper> lockedUpPeriodMapperProvider;

  private Provider<PromoCatfishBannerNameIdTransformer> nameIdTransformerProvider;

  /**
   * This domain-package CatfishBannerManager is referred to by its fully qualified name
   * throughout.
   */
  private Provider<com.ixdezo.android.domain.manager.CatfishBannerManager> catfishBannerManagerProvider;

  public DefaultCatfishPromoBannerManager_Factory(Provider<AuthProvider> authProviderProvider,
      Provider<UserInMemoryStorage> userInMemoryStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PromoPreference> promoPreferenceProvider,
      Provider<PromoCatfishBannerLockedUpPeriodMapper> lockedUpPeriodMapperProvider,
      Provider<PromoCatfishBannerNameIdTransformer> nameIdTransformerProvider,
      Provider<com.ixdezo.android.domain.manager.CatfishBannerManager> catfishBannerManagerProvider) {
    // Only stores references; no provider is called before get.
    this.authProviderProvider = authProviderProvider;
    this.userInMemoryStorageProvider = userInMemoryStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.promoPreferenceProvider = promoPreferenceProvider;
    this.lockedUpPeriodMapperProvider = lockedUpPeriodMapperProvider;
    this.nameIdTransformerProvider = nameIdTransformerProvider;
    this.catfishBannerManagerProvider = catfishBannerManagerProvider;
  }

  /**
   * Static entry point used in place of the constructor; it adds nothing beyond it.
   */
  public static DefaultCatfishPromoBannerManager_Factory create(
      Provider<AuthProvider> authProviderProvider,
      Provider<UserInMemoryStorage> userInMemoryStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PromoPreference> promoPreferenceProvider,
      Provider<PromoCatfishBannerLockedUpPeriodMapper> lockedUpPeriodMapperProvider,
      Provider<PromoCatfishBannerNameIdTransformer> nameIdTransformerProvider,
      Provider<com.ixdezo.android.domain.manager.CatfishBannerManager> catfishBannerManagerProvider) {
    return new DefaultCatfishPromoBannerManager_Factory(authProviderProvider, userInMemoryStorageProvider, analyticsManagerProvider, promoPreferenceProvider, lockedUpPeriodMapperProvider, nameIdTransformerProvider, catfishBannerManagerProvider);
  }

  @Override
  public DefaultCatfishPromoBannerManager get() {
    // Arguments pass positionally in the constructor's parameter order. All seven types differ, so
    // a reordering would fail to compile rather than mix up the dependencies.
    return newInstance(authProviderProvider.get(), userInMemoryStorageProvider.get(), analyticsManagerProvider.get(), promoPreferenceProvider.get(), lockedUpPeriodMapperProvider.get(), nameIdTransformerProvider.get(), catfishBannerManagerProvider.get());
  }

  /**
   * Static, so the manager can be built directly from ready instances without going through
   * providers.
   */
  public static DefaultCatfishPromoBannerManager newInstance(AuthProvider authProvider,
      UserInMemoryStorage userInMemoryStorage, AnalyticsManager analyticsManager,
      PromoPreference promoPreference,
      PromoCatfishBannerLockedUpPeriodMapper lockedUpPeriodMapper,
      PromoCatfishBannerNameIdTransformer nameIdTransformer,
      com.ixdezo.android.domain.manager.CatfishBannerManager catfishBannerManager) {
    return new DefaultCatfishPromoBannerManager(authProvider, userInMemoryStorage, analyticsManager, promoPreference, lockedUpPeriodMapper, nameIdTransformer, catfishBannerManager);
  }
}
