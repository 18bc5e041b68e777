package com.ixdezo.android_avocado.feature.voting.payment;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.payment.PaymentManager;
import com.ixdezo.android.voting.VotingManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds VotingPaymentViewModel from providers. Every get() call creates a new view model and asks
 * each provider again, so provider scoping decides what is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VotingPaymentViewModel_Factory implements Factory<VotingPaymentViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<VotingManager> votingManagerProvider;

  private Provider<VelvetecHelper> velvetecHelperProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> schedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public VotingPaymentViewModel get() {
    // Arguments are passed by position. Any change to the constructor's parameter list must be
    // mirrored here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), observeCurrentVotingUseCaseProvider.get(), paymentManagerProvider.get(), votingManagerProvider.get(), velvetecHelperProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), schedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  // Takes ready instances for callers that already hold them. Nothing here checks for null.
  public static VotingPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveCurrentVotingUseCase observeCurrentVotingUseCase, PaymentManager paymentManager,
      VotingManager votingManager, VelvetecHelper velvetecHelper, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new VotingPaymentViewModel(savedStateHandle, observeCurrentVotingUseCase, paymentManager, votingManager, velvetecHelper, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
