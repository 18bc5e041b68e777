package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  private Provider<ProfileEditPasswordSettingsUseCase> useCaseProvider;

  private Provider<NetworkChecker> checkerProvider;

  private Provider<NetworkMonitor> monitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<ProfileStyleProvider> styleProvider;

  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public ProfileSettingsViewModel get() {
    return newInstance(useCaseProvider.get(), checkerProvider.get(), monitorProvider.get(), resourcesProvider.get(), schedulerProvider.get(), styleProvider.get(), disposableProvider.get());
  }

  /**
   * Passes the seven dependencies straight to the constructor. The order here must match the
   * constructor's parameter order.
   */
  public static ProfileSettingsViewModel newInstance(
      ProfileEditPasswordSettingsUseCase useCase, NetworkChecker checker,
      NetworkMonitor monitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider styleProvider,
      CompositeDisposable disposable) {
    return new ProfileSettingsViewModel(useCase, checker, monitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}
