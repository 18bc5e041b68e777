/*
 * Supplies an UpdateActiveFiltersUseCase: get() fetches a FilterRepository from its provider and
 * passes it, through the static helper, to UseCaseModule.provideUpdateActiveFiltersUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android_avocado.feature.filter.usecase.UpdateActiveFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesUpdateActiveFiltersUseCaseFactory implements Factory<UpdateActiveFiltersUseCase> {
  private final UseCaseModule module;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * The repository provider is kept unresolved until get() runs.
   */
  public UseCaseModule_ProvidesUpdateActiveFiltersUseCaseFactory(UseCaseModule module,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.module = module;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public UpdateActiveFiltersUseCase get() {
    // Nothing is stored between calls, so every call yields a fresh module result.
    return provideUpdateActiveFiltersUseCase(module, filterRepositoryProvider.get());
  }

  /**
   * Lets a caller that holds a repository build the use case directly; a null module result still
   * becomes a NullPointerException.
   */
  public static UpdateActiveFiltersUseCase provideUpdateActiveFiltersUseCase(UseCaseModule instance,
      FilterRepository filterRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateActiveFiltersUseCase(filterRepository));
  }
}
