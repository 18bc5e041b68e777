/*
 * Builds VotingPaymentViewModel from six providers. create() or the constructor stores the
 * providers, and each get() pulls a value from every provider and passes them to newInstance,
 * which calls the ViewModel constructor. newInstance can also be called directly with ready
 * dependencies.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

import com.ixdezo.android.payment.PaymentManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.voting.VotingManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VotingPaymentViewModel_Factory implements Factory<VotingPaymentViewModel> {
  // The factory holds providers rather than instances; each one is resolved again on every get().
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<VotingManager> votingManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<VelvetecHelper> velvetecPaymentProvider;

  // The VelvetecHelper provider comes before the BaseViewModelArgs provider here, unlike in the
  // field order; all arguments are positional, so callers must keep this order.
  public VotingPaymentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider, Provider<PaymentManager> paymentManagerProvider, Provider<VotingManager> votingManagerProvider, Provider<VelvetecHelper> velvetecPaymentProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeCurrentVotingUseCaseProvider = observeCurrentVotingUseCaseProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.votingManagerProvider = votingManagerProvider;
    this.velvetecPaymentProvider = velvetecPaymentProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static VotingPaymentViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider, Provider<PaymentManager> paymentManagerProvider, Provider<VotingManager> votingManagerProvider, Provider<VelvetecHelper> velvetecPaymentProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new VotingPaymentViewModel_Factory(savedStateHandleProvider, observeCurrentVotingUseCaseProvider, paymentManagerProvider, votingManagerProvider, velvetecPaymentProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public VotingPaymentViewModel get() {
    // Values are passed in the ViewModel constructor's order: saved state, use case, payment
    // manager, voting manager, helper, args holder.
    return newInstance(savedStateHandleProvider.get(), observeCurrentVotingUseCaseProvider.get(), paymentManagerProvider.get(), votingManagerProvider.get(), velvetecPaymentProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  public static VotingPaymentViewModel newInstance(SavedStateHandle savedStateHandle, ObserveCurrentVotingUseCase observeCurrentVotingUseCase, PaymentManager paymentManager, VotingManager votingManager, VelvetecHelper velvetecPayment, BaseViewModelArgs baseViewModelArgsHolder) {
    // Each call builds a new ViewModel; nothing here caches it.
    return new VotingPaymentViewModel(savedStateHandle, observeCurrentVotingUseCase, paymentManager, votingManager, velvetecPayment, baseViewModelArgsHolder);
  }
}
