/*
 * Fills SettingsFragment's injected fields from two providers. injectMembers reads one value from
 * each provider in turn and assigns it directly to the field. Because of this, both fields must be
 * visible to this package.
 */
package com.ixdezo.android_avocado.feature.menu.settings;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<LanguageProvider> languageProviderProvider;

  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  public SettingsFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
    this.profileStyleProviderProvider = profileStyleProviderProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call asks the providers again; whether the same instance comes back depends on the
    // provider's scope.
    injectLanguageProvider(instance, languageProviderProvider.get());
    injectProfileStyleProvider(instance, profileStyleProviderProvider.get());
  }

  /**
   * Static so component code can set this single field without building an injector.
   */
  public static void injectLanguageProvider(SettingsFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  public static void injectProfileStyleProvider(SettingsFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    instance.profileStyleProvider = profileStyleProvider;
  }
}
