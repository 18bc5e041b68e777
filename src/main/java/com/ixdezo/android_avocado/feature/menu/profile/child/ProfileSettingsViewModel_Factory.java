/*
 * Builds ProfileSettingsViewModel objects from two providers, one for a
 * ProfileEditPasswordSettingsUseCase and one for BaseViewModelArgs. get takes one value from each
 * provider and passes both to newInstance, which calls the constructor directly. Each get call
 * therefore yields a new view model with freshly requested dependencies.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  /**
   * Stored as given and queried only inside get, so the use case is resolved late, once per view
   * model.
   */
  private Provider<ProfileEditPasswordSettingsUseCase> useCaseProvider;

  /**
   * Asked for its value only after the use case provider on each get call.
   */
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public ProfileSettingsViewModel_Factory(Provider<ProfileEditPasswordSettingsUseCase> useCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.useCaseProvider = useCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Nothing is cached, so two calls return two distinct view models.
    return newInstance(useCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Passes the two dependencies straight to the constructor. The order here must match the
   * constructor's parameter order.
   */
  public static ProfileSettingsViewModel newInstance(ProfileEditPasswordSettingsUseCase useCase, BaseViewModelArgs baseViewModelArgsHolder) {
    return new ProfileSettingsViewModel(useCase, baseViewModelArgsHolder);
  }
}
