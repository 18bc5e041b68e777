/*
 * Creates EditPinCodeViewModel instances for Dagger from four providers: the user manager, the PIN
 * code interactor, the analytics manager and the view model arguments. Dagger calls get(), which
 * resolves each provider and hands the values to newInstance. create and the constructor only
 * store the providers.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

import app.user.profile.UserManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import pincode.PinCodeInteractor;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Every get() builds a new view model. Nothing is cached here, and each call pulls a fresh value
 * from all four providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPinCodeViewModel_Factory implements Factory<EditPinCodeViewModel> {
  private Provider<UserManager> profileRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<PinCodeInteractor> pinCodeRepositoryProvider;

  /**
   * The parameter order differs from the field order. The PIN code interactor comes second here,
   * matching create, get and newInstance.
   */
  public EditPinCodeViewModel_Factory(Provider<UserManager> profileRepositoryProvider, Provider<PinCodeInteractor> pinCodeRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static EditPinCodeViewModel_Factory create(Provider<UserManager> profileRepositoryProvider, Provider<PinCodeInteractor> pinCodeRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new EditPinCodeViewModel_Factory(profileRepositoryProvider, pinCodeRepositoryProvider, analyticsManagerProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public EditPinCodeViewModel get() {
    return newInstance(profileRepositoryProvider.get(), pinCodeRepositoryProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Builds the view model directly from ready values without going through providers; the argument
   * order must match the EditPinCodeViewModel constructor.
   */
  public static EditPinCodeViewModel newInstance(UserManager profileRepository, PinCodeInteractor pinCodeRepository, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new EditPinCodeViewModel(profileRepository, pinCodeRepository, analyticsManager, baseViewModelArgsHolder);
  }
}
