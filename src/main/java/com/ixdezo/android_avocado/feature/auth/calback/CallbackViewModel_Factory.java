/*
 * Builds CallbackViewModel instances for Dagger. The factory stores one provider per constructor
 * argument. Each get() call pulls a value from every provider in constructor order and hands them
 * to newInstance, which calls the constructor. Nothing is cached, so every get() yields a new
 * ViewModel. Whether the dependencies themselves are shared depends on how their providers are
 * bound.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase;
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds CallbackViewModel from six providers. newInstance lets callers that already hold the
 * dependencies build one without providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackViewModel_Factory implements Factory<CallbackViewModel> {
  /**
   * Provider fields are set once in the constructor and only read afterwards, and their order
   * matches the CallbackViewModel constructor parameters.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<AuthRepository> repositoryProvider;

  private Provider<ValidateUkrPhoneUseCase> validateUkrPhoneUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  /**
   * Private, so the static create method is the only way to obtain a factory.
   */
  private CallbackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<ValidateUkrPhoneUseCase> validateUkrPhoneUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.validateUkrPhoneUseCaseProvider = validateUkrPhoneUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static CallbackViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<ValidateUkrPhoneUseCase> validateUkrPhoneUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new CallbackViewModel_Factory(savedStateHandleProvider, repositoryProvider, validateUkrPhoneUseCaseProvider, analyticsManagerProvider, authUseCaseProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public CallbackViewModel get() {
    // Each provider is asked once per call, left to right, as Java evaluates arguments. A provider
    // that throws aborts construction before any ViewModel exists.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), validateUkrPhoneUseCaseProvider.get(), analyticsManagerProvider.get(), authUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Passes arguments to the constructor by position. Any change to CallbackViewModel's constructor
   * parameters must be mirrored here, in the fields, in create and in get.
   */
  public static CallbackViewModel newInstance(SavedStateHandle savedStateHandle, AuthRepository repository, ValidateUkrPhoneUseCase validateUkrPhoneUseCase, AnalyticsManager analyticsManager, AuthUseCase authUseCase, BaseViewModelArgs baseViewModelArgsHolder) {
    return new CallbackViewModel(savedStateHandle, repository, validateUkrPhoneUseCase, analyticsManager, authUseCase, baseViewModelArgsHolder);
  }
}
