/*
 * Supplies a ReloadFiltersUseCase by taking a FilterRepository from its provider on each get()
 * call and passing it to UseCaseModule.provideReloadFiltersUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android_avocado.feature.filter.usecase.ReloadFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesReloadFiltersUseCaseFactory implements Factory<ReloadFiltersUseCase> {
  private final UseCaseModule module;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public UseCaseModule_ProvidesReloadFiltersUseCaseFactory(UseCaseModule module,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.module = module;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public ReloadFiltersUseCase get() {
    // Nothing is cached, so every call resolves the repository again and asks the module for the
    // use case anew.
    return provideReloadFiltersUseCase(module, filterRepositoryProvider.get());
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static ReloadFiltersUseCase provideReloadFiltersUseCase(UseCaseModule instance,
      FilterRepository filterRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReloadFiltersUseCase(filterRepository));
  }
}
