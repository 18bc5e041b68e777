/*
 * Builds CreatePasswordViewModel instances for Dagger from six providers: the profile repository,
 * three profile use cases, the analytics manager and the view-model arguments holder. create and
 * the constructor only store the providers, and nothing is resolved until get runs. get passes the
 * resolved values to newInstance in the positional order the view-model constructor expects.
 * newInstance also accepts ready values directly and skips the providers.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CreatePasswordViewModel. Each get() pulls a value from all six providers
 * before it constructs the view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  /**
   * Holds providers rather than values, so each get call asks for a new value and the binding
   * decides whether that value is fresh or shared.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider;

  private Provider<ChildProfileCreationUseCase> childProfileCreationUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ProfileEditPasswordSettingsUseCase> profileEditPasswordSettingsUseCaseProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  /**
   * Stores the providers without checking for null; a null provider only fails with a
   * NullPointerException when get calls it.
   */
  public CreatePasswordViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider,
      Provider<ChildProfileCreationUseCase> childProfileCreationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProfileEditPasswordSettingsUseCase> profileEditPasswordSettingsUseCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileSwitchUseCaseProvider = profileSwitchUseCaseProvider;
    this.childProfileCreationUseCaseProvider = childProfileCreationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileEditPasswordSettingsUseCaseProvider = profileEditPasswordSettingsUseCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only wraps the
   * providers in a new factory.
   */
  public static CreatePasswordViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider,
      Provider<ChildProfileCreationUseCase> childProfileCreationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProfileEditPasswordSettingsUseCase> profileEditPasswordSettingsUseCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new CreatePasswordViewModel_Factory(profileRepositoryProvider, profileSwitchUseCaseProvider, childProfileCreationUseCaseProvider, analyticsManagerProvider, profileEditPasswordSettingsUseCaseProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public CreatePasswordViewModel get() {
    // Java evaluates the arguments left to right, so the providers resolve in constructor order. A
    // provider that throws stops construction before any view model exists.
    return newInstance(profileRepositoryProvider.get(), profileSwitchUseCaseProvider.get(), childProfileCreationUseCaseProvider.get(), analyticsManagerProvider.get(), profileEditPasswordSettingsUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Calls the constructor directly without any provider lookup, so a caller that already holds all
   * six values can build the view model itself.
   */
  public static CreatePasswordViewModel newInstance(ProfileRepository profileRepository,
      ProfileSwitchUseCase profileSwitchUseCase,
      ChildProfileCreationUseCase childProfileCreationUseCase,
      AnalyticsManager analyticsManager,
      ProfileEditPasswordSettingsUseCase profileEditPasswordSettingsUseCase,
      BaseViewModelArgs baseViewModelArgsHolder) {
    return new CreatePasswordViewModel(profileRepository, profileSwitchUseCase, childProfileCreationUseCase, analyticsManager, profileEditPasswordSettingsUseCase, baseViewModelArgsHolder);
  }
}
