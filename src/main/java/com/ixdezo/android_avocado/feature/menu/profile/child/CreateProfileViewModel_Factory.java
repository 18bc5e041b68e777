/*
 * Builds CreateProfileViewModel instances for Dagger from four providers: the child profile
 * creation use case, the profile switch use case, the analytics manager and the view-model
 * arguments holder. The constructor takes them in that order, which matches newInstance and the
 * view-model constructor, even though the fields are declared in a different order.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for CreateProfileViewModel. Each get() resolves all four dependencies again and
 * passes them to newInstance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ChildProfileCreationUseCase> createProfileUseCaseProvider;

  private Provider<ProfileSwitchUseCase> switchUseCaseProvider;

  /**
   * Parameter order, not field order, decides which provider feeds which constructor argument.
   */
  public CreateProfileViewModel_Factory(Provider<ChildProfileCreationUseCase> createProfileUseCaseProvider, Provider<ProfileSwitchUseCase> switchUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.createProfileUseCaseProvider = createProfileUseCaseProvider;
    this.switchUseCaseProvider = switchUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    // Resolves the providers left to right in that same order; if any of them throws, no view
    // model is built.
    return newInstance(createProfileUseCaseProvider.get(), switchUseCaseProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Constructs the view model directly from values the caller already holds, without touching the
   * providers.
   */
  public static CreateProfileViewModel newInstance(ChildProfileCreationUseCase createProfileUseCase, ProfileSwitchUseCase switchUseCase, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new CreateProfileViewModel(createProfileUseCase, switchUseCase, analyticsManager, baseViewModelArgsHolder);
  }
}
