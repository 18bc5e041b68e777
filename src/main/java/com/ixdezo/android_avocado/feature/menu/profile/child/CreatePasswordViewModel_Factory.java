package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for CreatePasswordViewModel. Each get() pulls a value from all eleven providers
 * before it constructs the view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider;

  private Provider<ChildProfileCreationUseCase> childProfileCreationUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ProfileEditPasswordSettingsUseCase> profileEditPasswordSettingsUseCaseProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  /**
   * The CompositeDisposable comes from a provider, so whether instances are shared depends on that
   * binding's scope, not on this factory.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public CreatePasswordViewModel get() {
    // Providers are read and passed in the constructor's parameter order. Adding a dependency
    // means changing this call, newInstance and the constructor together.
    return newInstance(profileRepositoryProvider.get(), profileSwitchUseCaseProvider.get(), childProfileCreationUseCaseProvider.get(), analyticsManagerProvider.get(), profileEditPasswordSettingsUseCaseProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Builds the view model from instances that are already resolved. Parameter order mirrors the
   * CreatePasswordViewModel constructor, and no argument is checked here.
   */
  public static CreatePasswordViewModel newInstance(ProfileRepository profileRepository,
      ProfileSwitchUseCase profileSwitchUseCase,
      ChildProfileCreationUseCase childProfileCreationUseCase,
      AnalyticsManager analyticsManager,
      ProfileEditPasswordSettingsUseCase profileEditPasswordSettingsUseCase,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new CreatePasswordViewModel(profileRepository, profileSwitchUseCase, childProfileCreationUseCase, analyticsManager, profileEditPasswordSettingsUseCase, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
