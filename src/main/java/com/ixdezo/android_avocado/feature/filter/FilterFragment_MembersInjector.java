/*
 * Fills the two injectable fields of a FilterFragment, languageProvider and remoteConfig, from
 * Dagger providers. injectMembers asks each provider for a value at call time and passes it to a
 * static setter. The setters can also be called directly with ready objects.
 */
package com.ixdezo.android_avocado.feature.filter;

import app.config.remote.AppRemoteConfig;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<LanguageProvider> languageProviderProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  public FilterFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    this.languageProviderProvider = languageProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    injectLanguageProvider(instance, languageProviderProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // Assigns the field directly, with no null check, so the field must be visible within this
  // package.
  public static void injectLanguageProvider(FilterFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  public static void injectRemoteConfig(FilterFragment instance, AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
