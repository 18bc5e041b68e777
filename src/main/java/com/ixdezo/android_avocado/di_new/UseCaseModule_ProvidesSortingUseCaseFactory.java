/*
 * Supplies a SortingUseCase: get() takes a FilterRepository from its provider and passes it, via
 * the static helper, to UseCaseModule.provideSortingUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSortingUseCaseFactory implements Factory<SortingUseCase> {
  private final UseCaseModule module;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public UseCaseModule_ProvidesSortingUseCaseFactory(UseCaseModule module,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.module = module;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SortingUseCase get() {
    // There is no caching, so each call yields whatever the module returns for a freshly resolved
    // repository.
    return provideSortingUseCase(module, filterRepositoryProvider.get());
  }

  public static SortingUseCase provideSortingUseCase(UseCaseModule instance,
      FilterRepository filterRepository) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSortingUseCase(filterRepository));
  }
}
