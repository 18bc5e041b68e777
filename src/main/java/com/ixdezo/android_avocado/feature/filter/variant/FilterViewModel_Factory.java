package com.ixdezo.android_avocado.feature.filter.variant;

import com.ixdezo.android_avocado.feature.filter.usecase.AllFiltersUseCase;
import com.ixdezo.android_avocado.feature.filter.usecase.ReloadFiltersUseCase;
import com.ixdezo.android_avocado.feature.filter.usecase.UpdateActiveFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private Provider<AllFiltersUseCase> allFiltersUseCaseProvider;

  private Provider<UpdateActiveFiltersUseCase> updateActiveFiltersUseCaseProvider;

  private Provider<ReloadFiltersUseCase> reloadFiltersUseCaseProvider;

  @Override
  public FilterViewModel get() {
    return newInstance(allFiltersUseCaseProvider.get(), updateActiveFiltersUseCaseProvider.get(), reloadFiltersUseCaseProvider.get());
  }

  /**
   * Arguments pass positionally to the FilterViewModel constructor. The three use cases have
   * distinct types, so a swapped order fails to compile.
   */
  public static FilterViewModel newInstance(AllFiltersUseCase allFiltersUseCase,
      UpdateActiveFiltersUseCase updateActiveFiltersUseCase,
      ReloadFiltersUseCase reloadFiltersUseCase) {
    return new FilterViewModel(allFiltersUseCase, updateActiveFiltersUseCase, reloadFiltersUseCase);
  }
}
