/*
 * Builds an AssetWebLinkMapper from the LanguageProvider returned by its provider, using
 * UiMapperModule.provideAssetWebLinkMapper and a null check on the result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.feature.main.web.AssetWebLinkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiMapperModule_ProvidesAssetWebLinkMapperFactory implements Factory<AssetWebLinkMapper> {
  private final UiMapperModule module;

  // Provider of a LanguageProvider. It is resolved on every get(), so the module gets whichever
  // instance the provider returns at that moment.
  private final Provider<LanguageProvider> languageProvider;

  public UiMapperModule_ProvidesAssetWebLinkMapperFactory(UiMapperModule module,
      Provider<LanguageProvider> languageProvider) {
    this.module = module;
    this.languageProvider = languageProvider;
  }

  @Override
  public AssetWebLinkMapper get() {
    return provideAssetWebLinkMapper(module, languageProvider.get());
  }

  public static AssetWebLinkMapper provideAssetWebLinkMapper(UiMapperModule instance,
      LanguageProvider languageProvider) {
    // The static form serves callers that already hold a LanguageProvider. A null mapper from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetWebLinkMapper(languageProvider));
  }
}
