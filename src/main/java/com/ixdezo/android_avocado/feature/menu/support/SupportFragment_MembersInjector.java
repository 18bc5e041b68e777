/*
 * Fills the members of a SupportFragment: injectMembers fetches a LanguageProvider from the stored
 * Provider and passes it to the static helper, which assigns the fragment's languageProvider
 * field.
 */
package com.ixdezo.android_avocado.feature.menu.support;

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
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<LanguageProvider> languageProviderProvider;

  public SupportFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Each call fetches a fresh value from the provider, so the scope of LanguageProvider's
    // binding decides whether fragments share one instance.
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  // Static so callers can inject an instance they already hold. It writes the field directly, so
  // that field must be visible from this package.
  public static void injectLanguageProvider(SupportFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
