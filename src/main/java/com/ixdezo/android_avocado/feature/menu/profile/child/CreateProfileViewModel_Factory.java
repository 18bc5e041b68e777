package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for CreateProfileViewModel. Each get() resolves all nine dependencies again and
 * passes them to newInstance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private Provider<ChildProfileCreationUseCase> childProfileCreationUseCaseProvider;

  private Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  /**
   * Whether the CompositeDisposable is shared depends on how its binding is scoped, not on this
   * factory.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public CreateProfileViewModel get() {
    // Providers are read in constructor parameter order. A new dependency must be added here, in
    // newInstance and in the constructor alike.
    return newInstance(childProfileCreationUseCaseProvider.get(), profileSwitchUseCaseProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Constructs the view model directly from resolved instances. No argument is checked for null
   * here.
   */
  public static CreateProfileViewModel newInstance(
      ChildProfileCreationUseCase childProfileCreationUseCase,
      ProfileSwitchUseCase profileSwitchUseCase, AnalyticsManager analyticsManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new CreateProfileViewModel(childProfileCreationUseCase, profileSwitchUseCase, analyticsManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
