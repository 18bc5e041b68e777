/*
 * Fills the splash activity's orientation, language and profile-type configuration fields. Each
 * provider is kept from construction and asked once per injectMembers call. Each value is then
 * written by a static setter that assigns the package-visible field directly.
 */
package com.ixdezo.android_avocado.feature.splash;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private Provider<OrientationProvider> orientationProviderProvider;

  private Provider<LanguageProvider> languageProviderProvider;

  private Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider;

  public SplashActivity_MembersInjector(Provider<OrientationProvider> orientationProviderProvider,
      Provider<LanguageProvider> languageProviderProvider,
      Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider) {
    this.orientationProviderProvider = orientationProviderProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.profileTypeConfigurationManagerProvider = profileTypeConfigurationManagerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order is orientation, then language, then profile configuration. Each get() runs just
    // before its write, so a provider that throws leaves the later fields unset.
    injectOrientationProvider(instance, orientationProviderProvider.get());
    injectLanguageProvider(instance, languageProviderProvider.get());
    injectProfileTypeConfigurationManager(instance, profileTypeConfigurationManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector; the value is stored as
   * given.
   */
  public static void injectLanguageProvider(SplashActivity instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  public static void injectOrientationProvider(SplashActivity instance,
      OrientationProvider orientationProvider) {
    instance.orientationProvider = orientationProvider;
  }

  public static void injectProfileTypeConfigurationManager(SplashActivity instance,
      UserProfileTypeConfigurationManager profileTypeConfigurationManager) {
    instance.profileTypeConfigurationManager = profileTypeConfigurationManager;
  }
}
