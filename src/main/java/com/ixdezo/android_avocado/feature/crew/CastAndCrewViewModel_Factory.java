/*
 * A Dagger factory that builds a CastAndCrewViewModel from a crew-info use case and the view-model
 * arguments. Each get() call resolves both providers and passes the results to newInstance, so
 * every call produces a new view model. create only wraps the providers and resolves nothing.
 */
package com.ixdezo.android_avocado.feature.crew;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.crew.useCase.CrewInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class CastAndCrewViewModel_Factory implements Factory<CastAndCrewViewModel> {
  private Provider<CrewInfoUseCase> crewInfoUseCaseProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public CastAndCrewViewModel_Factory(Provider<CrewInfoUseCase> crewInfoUseCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.crewInfoUseCaseProvider = crewInfoUseCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static CastAndCrewViewModel_Factory create(
      Provider<CrewInfoUseCase> crewInfoUseCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new CastAndCrewViewModel_Factory(crewInfoUseCaseProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public CastAndCrewViewModel get() {
    return newInstance(crewInfoUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Builds the view model from values that have already been resolved, without going through
  // providers.
  public static CastAndCrewViewModel newInstance(CrewInfoUseCase crewInfoUseCase,
      BaseViewModelArgs baseViewModelArgsHolder) {
    return new CastAndCrewViewModel(crewInfoUseCase, baseViewModelArgsHolder);
  }
}
