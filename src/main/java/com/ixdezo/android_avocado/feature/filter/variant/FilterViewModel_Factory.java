/*
 * Creates FilterViewModel from three dependencies, each reached through its own Provider: a
 * FilterSource, an EnabledFilterLoader and a FilterVariantLoader. get() asks every provider for an
 * instance at call time and hands the three to newInstance(), which passes them to the constructor
 * in that fixed order.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import filter.FilterSource;
import filter.FilterVariantLoader;
import filter.EnabledFilterLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private Provider<FilterSource> allFiltersUseCaseProvider;

  private Provider<EnabledFilterLoader> updateActiveFiltersUseCaseProvider;

  private Provider<FilterVariantLoader> reloadFiltersUseCaseProvider;

  public FilterViewModel_Factory(Provider<FilterSource> allFiltersUseCaseProvider,
      Provider<EnabledFilterLoader> updateActiveFiltersUseCaseProvider,
      Provider<FilterVariantLoader> reloadFiltersUseCaseProvider) {
    this.allFiltersUseCaseProvider = allFiltersUseCaseProvider;
    this.updateActiveFiltersUseCaseProvider = updateActiveFiltersUseCaseProvider;
    this.reloadFiltersUseCaseProvider = reloadFiltersUseCaseProvider;
  }

  @Override
  public FilterViewModel get() {
    // Each provider is queried on every call. Whether two view models share a dependency therefore
    // depends on that provider's scoping, not on this factory.
    return newInstance(allFiltersUseCaseProvider.get(), updateActiveFiltersUseCaseProvider.get(), reloadFiltersUseCaseProvider.get());
  }

  public static FilterViewModel newInstance(FilterSource allFiltersUseCase,
      EnabledFilterLoader updateActiveFiltersUseCase,
      FilterVariantLoader reloadFiltersUseCase) {
    // The arguments must follow the constructor's order: FilterSource, then EnabledFilterLoader,
    // then FilterVariantLoader.
    return new FilterViewModel(allFiltersUseCase, updateActiveFiltersUseCase, reloadFiltersUseCase);
  }
}
