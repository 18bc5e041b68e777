/*
 * Provides the AnalyticsEventFactory built by the module from four inputs: an AuthHolder,
 * LocalePreferences, a BannerCacheKey and the user profile type configuration manager. Each get()
 * resolves the four providers left to right in that order, so an exception in an earlier provider
 * stops the later ones from being queried. The static method passes them on unchanged and rejects
 * a null result.
 */
package com.ixdezo.android_avocado.di_new;

import app.prefs.LocalePreferences;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import promo.BannerCacheKey;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesFirebaseEventFactoryFactory implements Factory<AnalyticsEventFactory> {
  private  AppModule module;

  /**
   * Supplies the AuthHolder, passed first.
   */
  private  Provider<AuthHolder> authHolderProvider;

  /**
   * Supplies the LocalePreferences; the module receives it as its second argument.
   */
  private  Provider<LocalePreferences> languageProviderProvider;

  /**
   * Supplies the BannerCacheKey, passed third.
   */
  private  Provider<BannerCacheKey> adBannerAnalyticsUtilProvider;

  /**
   * Supplies the profile configuration manager, passed last.
   */
  private  Provider<UserProfileTypeConfigurationManager> profileManagerProvider;

  public AppModule_ProvidesFirebaseEventFactoryFactory (AppModule module,
      Provider<AuthHolder> authHolderProvider,
      Provider<LocalePreferences> languageProviderProvider,
      Provider<BannerCacheKey> adBannerAnalyticsUtilProvider,
      Provider<UserProfileTypeConfigurationManager> profileManagerProvider) {
    this.module = module;
    this.authHolderProvider = authHolderProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.adBannerAnalyticsUtilProvider = adBannerAnalyticsUtilProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AnalyticsEventFactory get() {
    return provideFirebaseEventFactory(module, authHolderProvider.get(), languageProviderProvider.get(), adBannerAnalyticsUtilProvider.get(), profileManagerProvider.get());
  }

  /**
   * Each of the four dependency types is distinct, so a misordered call does not compile.
   * Preconditions throws NullPointerException if the module returns null.
   */
  public static AnalyticsEventFactory provideFirebaseEventFactory(AppModule instance,
      AuthHolder authHolder, LocalePreferences languageProvider, BannerCacheKey adBannerAnalyticsUtil,
      UserProfileTypeConfigurationManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseEventFactory(authHolder, languageProvider, adBannerAnalyticsUtil, profileManager));
  }
}
