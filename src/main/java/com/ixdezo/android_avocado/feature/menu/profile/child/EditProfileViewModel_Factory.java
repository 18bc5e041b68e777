/*
 * Builds EditProfileViewModel instances for Dagger from providers of the SavedStateHandle, the
 * personal-info edit use case and the shared BaseViewModelArgs. create and the constructor only
 * store the providers. Each get call reads every provider once and hands the values to
 * newInstance, which calls the constructor.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPersonalInfoUseCase;
import androidx.lifecycle.SavedStateHandle;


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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<ChildProfileEditPersonalInfoUseCase> editProfileUseCaseProvider;

  // Parameter order differs from the field declaration order, so match arguments to fields by
  // name, not by position.
  public EditProfileViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<ChildProfileEditPersonalInfoUseCase> editProfileUseCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.handleProvider = handleProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static EditProfileViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<ChildProfileEditPersonalInfoUseCase> editProfileUseCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new EditProfileViewModel_Factory(handleProvider, editProfileUseCaseProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public EditProfileViewModel get() {
    // The use case goes second, matching the view model's constructor order of handle, use case,
    // then args; swapping two same-typed providers here would not be caught.
    return newInstance(handleProvider.get(), editProfileUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Static so a caller with the three values already resolved can build the view model without
  // providers.
  public static EditProfileViewModel newInstance(SavedStateHandle handle, ChildProfileEditPersonalInfoUseCase editProfileUseCase, BaseViewModelArgs baseViewModelArgsHolder) {
    return new EditProfileViewModel(handle, editProfileUseCase, baseViewModelArgsHolder);
  }
}
