/*
 * Dagger factory that constructs ConnectNewDeviceViewModel from a SavedStateHandle, a
 * code-verification use case, the analytics manager and BaseViewModelArgs. The four providers are
 * captured at construction and resolved only inside get. get passes them positionally to
 * newInstance and on to the constructor. No instance is kept, so each get builds a new view model.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectNewDeviceViewModel_Factory implements Factory<ConnectNewDeviceViewModel> {
  /**
   * Like the other dependencies, the handle is held as a provider and resolved per get rather than
   * stored as a value.
   */
  private Provider<SavedStateHandle> handleProvider;

  private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public ConnectNewDeviceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.handleProvider = handleProvider;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  /**
   * Mirrors the constructor so callers need not use new.
   */
  public static ConnectNewDeviceViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new ConnectNewDeviceViewModel_Factory(handleProvider, verifyCodeUseCaseProvider, analyticsManagerProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public ConnectNewDeviceViewModel get() {
    // All four dependencies are fetched at call time, including the SavedStateHandle for this
    // ViewModel.
    return newInstance(handleProvider.get(), verifyCodeUseCaseProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Parameter order matches the constructor: handle, use case, analytics, then args. All four
   * types differ, so a reordering would not compile.
   */
  public static ConnectNewDeviceViewModel newInstance(SavedStateHandle handle, VerifyCodeUseCase verifyCodeUseCase, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new ConnectNewDeviceViewModel(handle, verifyCodeUseCase, analyticsManager, baseViewModelArgsHolder);
  }
}
