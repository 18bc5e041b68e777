package com.ixdezo.android_avocado.feature.voting.variants;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VotingVariantsViewModel_Factory implements Factory<VotingVariantsViewModel> {
  // Every provider is read afresh on each get(), so each ViewModel receives whatever instance each
  // binding hands out at that moment.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProvider2;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public VotingVariantsViewModel get() {
    // Argument order must match newInstance. resourcesProvider and resourcesProvider2 share a
    // type, so swapping them still compiles.
    return newInstance(savedStateHandleProvider.get(), observeCurrentVotingUseCaseProvider.get(), resourcesProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider2.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  // Lets callers build the ViewModel from plain values, without providers.
  public static VotingVariantsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveCurrentVotingUseCase observeCurrentVotingUseCase, ResourcesProvider resourcesProvider,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider2, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new VotingVariantsViewModel(savedStateHandle, observeCurrentVotingUseCase, resourcesProvider, networkChecker, networkMonitor, resourcesProvider2, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
