/*
 * Builds EditChildPasswordViewModel instances for Dagger from three providers: the
 * SavedStateHandle, the password-change use case and the shared BaseViewModelArgs. create and the
 * constructor only store the providers. Each get call pulls a value from every provider and passes
 * them to newInstance, which calls the view model's constructor.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCase;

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
public final class EditChildPasswordViewModel_Factory implements Factory<EditChildPasswordViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ChildProfileEditPasswordUseCase> useCaseProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public EditChildPasswordViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ChildProfileEditPasswordUseCase> useCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  // Static entry point equivalent to the constructor; it stores the three providers and resolves
  // nothing yet.
  public static EditChildPasswordViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ChildProfileEditPasswordUseCase> useCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new EditChildPasswordViewModel_Factory(handleProvider, useCaseProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public EditChildPasswordViewModel get() {
    // Providers are read in the constructor's parameter order (handle, use case, then view-model
    // args), and each call builds a new view model.
    return newInstance(handleProvider.get(), useCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Static so a caller that already holds the three values can build the view model without any
  // providers.
  public static EditChildPasswordViewModel newInstance(SavedStateHandle handle, ChildProfileEditPasswordUseCase useCase, BaseViewModelArgs baseViewModelArgsHolder) {
    return new EditChildPasswordViewModel(handle, useCase, baseViewModelArgsHolder);
  }
}
