/*
 * Supplies QrCodeViewModel objects for dependency injection. The factory keeps three providers and
 * resolves them only when get() runs, then passes the three values to newInstance, which calls the
 * view model constructor. The static newInstance can also be used on its own when the dependencies
 * are already at hand.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds QrCodeViewModel from three providers. Every get() pulls a fresh value from each provider,
 * so the scope of each binding decides whether instances are shared between view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  // Only stores the providers and calls none of them, so building the factory never creates a
  // dependency. A null provider is not rejected here; it fails with a NullPointerException on the
  // first get().
  public QrCodeViewModel_Factory(Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  // Same as calling the constructor. Each call returns a separate factory, so a caller that wants
  // one shared factory must keep the one it gets.
  public static QrCodeViewModel_Factory create(Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new QrCodeViewModel_Factory(verifyCodeUseCaseProvider, analyticsManagerProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public QrCodeViewModel get() {
    // Java evaluates the arguments left to right, so verifyCodeUseCaseProvider runs first. If any
    // provider throws, the later ones are not called, no view model is built and the exception
    // reaches the caller.
    return newInstance(verifyCodeUseCaseProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Passes the values to the constructor without null checks, in the constructor's parameter
  // order. No provider or scope is involved, so each call yields a distinct object.
  public static QrCodeViewModel newInstance(VerifyCodeUseCase verifyCodeUseCase, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new QrCodeViewModel(verifyCodeUseCase, analyticsManager, baseViewModelArgsHolder);
  }
}
