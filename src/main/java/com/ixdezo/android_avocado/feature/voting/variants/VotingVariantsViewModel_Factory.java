/*
 * Builds VotingVariantsViewModel instances from four providers: saved state, the current-voting
 * use case, resources and base view-model arguments. create only stores the providers; each get
 * call pulls a value from every provider and passes them to newInstance, which calls the
 * constructor directly. newInstance can also be called on its own when the four dependencies are
 * already in hand.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

import app.resources2.ResourceProvider;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;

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
    "rawtypes"
})
public final class VotingVariantsViewModel_Factory implements Factory<VotingVariantsViewModel> {
  // Providers are kept instead of values, so every get asks them again; whether that yields new
  // objects depends on each provider's own scope.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public VotingVariantsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeCurrentVotingUseCaseProvider = observeCurrentVotingUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static VotingVariantsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new VotingVariantsViewModel_Factory(savedStateHandleProvider, observeCurrentVotingUseCaseProvider, resourcesProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public VotingVariantsViewModel get() {
    // Each call reads all four providers in constructor parameter order and caches nothing, so two
    // get calls build two separate view models.
    return newInstance(savedStateHandleProvider.get(), observeCurrentVotingUseCaseProvider.get(), resourcesProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // No null checks are made here; whatever the arguments hold goes straight to the
  // VotingVariantsViewModel constructor.
  public static VotingVariantsViewModel newInstance(SavedStateHandle savedStateHandle, ObserveCurrentVotingUseCase observeCurrentVotingUseCase, ResourceProvider resourcesProvider, BaseViewModelArgs baseViewModelArgsHolder) {
    return new VotingVariantsViewModel(savedStateHandle, observeCurrentVotingUseCase, resourcesProvider, baseViewModelArgsHolder);
  }
}
