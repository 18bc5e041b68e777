/*
 * Creates ContentAreaFiltersUseCase instances by handing a FilterRepository, taken from its
 * provider on each get(), to the module's provideContentAreaFiltersUseCase. The result must pass a
 * non-null check before it is returned.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android_avocado.feature.filter.usecase.ContentAreaFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesContentAreaFiltersUseCaseFactory implements Factory<ContentAreaFiltersUseCase> {
  private final UseCaseModule module;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public UseCaseModule_ProvidesContentAreaFiltersUseCaseFactory(UseCaseModule module,
      Provider<FilterRepository> provider) {
    this.module = module;
    this.filterRepositoryProvider = provider;
  }

  @Override
  public ContentAreaFiltersUseCase get() {
    // The provider lookup happens on each call, so no use case is held between calls.
    return provideContentAreaFiltersUseCase(module, filterRepositoryProvider.get());
  }

  /**
   * Lets callers with a FilterRepository in hand skip the provider; a null from the module raises
   * NullPointerException.
   */
  public static ContentAreaFiltersUseCase provideContentAreaFiltersUseCase(UseCaseModule instance,
      FilterRepository filterRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaFiltersUseCase(filterRepository));
  }
}
