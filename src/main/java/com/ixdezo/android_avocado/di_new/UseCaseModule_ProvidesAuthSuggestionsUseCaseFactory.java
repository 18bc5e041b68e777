/*
 * Supplies AuthSuggestionsUseCase by reading AuthPrefs from its provider on each get() and passing
 * it to the module's provideAuthSuggestionsUseCase, which must not return null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.AuthPrefs;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthSuggestionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAuthSuggestionsUseCaseFactory implements Factory<AuthSuggestionsUseCase> {
  private final UseCaseModule module;

  /**
   * Not called at construction; AuthPrefs is obtained only when get() runs.
   */
  private final Provider<AuthPrefs> authPrefsProvider;

  public UseCaseModule_ProvidesAuthSuggestionsUseCaseFactory(UseCaseModule module,
      Provider<AuthPrefs> provider) {
    this.module = module;
    this.authPrefsProvider = provider;
  }

  @Override
  public AuthSuggestionsUseCase get() {
    return provideAuthSuggestionsUseCase(module, authPrefsProvider.get());
  }

  /**
   * Throws NullPointerException if the module method yields null, so callers never receive a null
   * use case.
   */
  public static AuthSuggestionsUseCase provideAuthSuggestionsUseCase(UseCaseModule instance,
      AuthPrefs authPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthSuggestionsUseCase(authPrefs));
  }
}
