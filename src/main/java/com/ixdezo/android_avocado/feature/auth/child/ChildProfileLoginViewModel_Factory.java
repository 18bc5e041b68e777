/*
 * Builds ChildProfileLoginViewModel for Dagger from eight providers, one per constructor
 * parameter. get() asks every provider once, in constructor order, and passes the values to
 * newInstance, which calls the constructor. No instance is cached, so each get() makes a new
 * ViewModel. Both create and the public constructor produce a factory, and newInstance builds a
 * ViewModel directly when the caller already holds the dependencies.
 */
package com.ixdezo.android_avocado.feature.auth.child;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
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
public final class ChildProfileLoginViewModel_Factory implements Factory<ChildProfileLoginViewModel> {
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  /**
   * Supplies the CompositeDisposable the ViewModel receives. Whether it is fresh per ViewModel or
   * shared follows from how that type is bound, not from this factory.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public ChildProfileLoginViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileSwitchUseCaseProvider = profileSwitchUseCaseProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static ChildProfileLoginViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChildProfileLoginViewModel_Factory(profileRepositoryProvider, profileSwitchUseCaseProvider, networkCheckerProvider, networkMonitorProvider, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposableProvider);
  }

  @Override
  public ChildProfileLoginViewModel get() {
    // The get() calls run in parameter order. A provider that throws stops construction, and the
    // providers after it are not asked.
    return newInstance(profileRepositoryProvider.get(), profileSwitchUseCaseProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Arguments go to the constructor by position. When the ViewModel's constructor changes, the
   * fields, both factory parameter lists and get() must change with it.
   */
  public static ChildProfileLoginViewModel newInstance(ProfileRepository profileRepository,
      ProfileSwitchUseCase profileSwitchUseCase, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new ChildProfileLoginViewModel(profileRepository, profileSwitchUseCase, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
