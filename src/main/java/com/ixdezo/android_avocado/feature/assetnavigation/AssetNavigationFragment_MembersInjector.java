/*
 * Sets the languageProvider field of an AssetNavigationFragment from a Dagger Provider.
 * injectMembers asks the provider for one value per call and hands it to the static setter, which
 * callers can also use directly with a ready value.
 */
package com.ixdezo.android_avocado.feature.assetnavigation;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AssetNavigationFragment_MembersInjector implements MembersInjector<AssetNavigationFragment> {
  private final Provider<LanguageProvider> languageProviderProvider;

  public AssetNavigationFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public void injectMembers(AssetNavigationFragment instance) {
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  public static void injectLanguageProvider(AssetNavigationFragment instance,
      LanguageProvider languageProvider) {
    // Assigns the field straight from this package without any null check, so the fragment's field
    // must not be private.
    instance.languageProvider = languageProvider;
  }
}
