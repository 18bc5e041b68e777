/*
 * Supplies a LanguageRepository: get() takes a LanguageProvider from languageProviderProvider and
 * passes it to RepositoryModule.provideLanguageRepository through the static helper, which rejects
 * null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.repository.menu.settings.language.LanguageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final RepositoryModule module;

  private final Provider<LanguageProvider> languageProviderProvider;

  public RepositoryModule_ProvidesLanguageRepositoryFactory(RepositoryModule module,
      Provider<LanguageProvider> languageProviderProvider) {
    this.module = module;
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public LanguageRepository get() {
    // Each call resolves the provider again; no repository is kept between calls.
    return provideLanguageRepository(module, languageProviderProvider.get());
  }

  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      LanguageProvider languageProvider) {
    // A null result throws NullPointerException; otherwise the module's repository is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepository(languageProvider));
  }
}
