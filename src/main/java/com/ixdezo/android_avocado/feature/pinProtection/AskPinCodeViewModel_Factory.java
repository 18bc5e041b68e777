/*
 * Wires the pin-code screen's view model: the constructor stores three providers, and each get()
 * queries them once, in the order use case, analytics, view-model args, and builds a new instance
 * through newInstance.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds AskPinCodeViewModel from three providers. Unlike the payment factory, there is no member
 * injection afterwards, so the constructor receives every dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskPinCodeViewModel_Factory implements Factory<AskPinCodeViewModel> {
  /**
   * Supplies a PinCodeUseCase, passed as the first argument under the validatePinCodeUseCase
   * parameter.
   */
  private Provider<PinCodeUseCase> validatePinCodeUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public AskPinCodeViewModel_Factory(Provider<PinCodeUseCase> validatePinCodeUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.validatePinCodeUseCaseProvider = validatePinCodeUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public AskPinCodeViewModel get() {
    return newInstance(validatePinCodeUseCaseProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Static path for callers that already hold the three values; it adds nothing beyond the
   * constructor call.
   */
  public static AskPinCodeViewModel newInstance(PinCodeUseCase validatePinCodeUseCase, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new AskPinCodeViewModel(validatePinCodeUseCase, analyticsManager, baseViewModelArgsHolder);
  }
}
