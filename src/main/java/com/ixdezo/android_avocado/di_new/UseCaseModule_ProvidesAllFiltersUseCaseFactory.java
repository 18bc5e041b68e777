/*
 * Supplies AllFiltersUseCase instances by passing the FilterRepository from the stored provider to
 * UseCaseModule.provideAllFiltersUseCase. Each call reads the provider once and checks that the
 * result is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android_avocado.feature.filter.usecase.AllFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAllFiltersUseCaseFactory implements Factory<AllFiltersUseCase> {
  private UseCaseModule module;

  /**
   * Stored raw although the constructor receives Provider<FilterRepository>, so get() casts its
   * result.
   */
  private Provider filterRepositoryProvider;

  public UseCaseModule_ProvidesAllFiltersUseCaseFactory(UseCaseModule module,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.module = module;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  public static AllFiltersUseCase provideAllFiltersUseCase(UseCaseModule useCaseModule,
      FilterRepository filterRepository) {
    // The not-null check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideAllFiltersUseCase(filterRepository));
  }

  @Override
  public AllFiltersUseCase get() {
    // No caching happens here; each call asks the repository provider and the module again.
    return provideAllFiltersUseCase(this.module, (FilterRepository) this.filterRepositoryProvider.get());
  }
}
