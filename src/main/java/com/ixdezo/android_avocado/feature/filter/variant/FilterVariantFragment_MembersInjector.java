/*
 * Sets a FilterVariantFragment's languageProvider field from a held Provider. injectMembers
 * fetches one LanguageProvider per call and passes it to the static setter, which callers can also
 * use directly with any value.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilterVariantFragment_MembersInjector implements MembersInjector<FilterVariantFragment> {
  private final Provider<LanguageProvider> languageProviderProvider;

  public FilterVariantFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public void injectMembers(FilterVariantFragment instance) {
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  public static void injectLanguageProvider(FilterVariantFragment instance,
      LanguageProvider languageProvider) {
    // The assignment is direct, so the field cannot be private, and the value is stored as given
    // without a null check.
    instance.languageProvider = languageProvider;
  }
}
