/*
 * Builds SportTypeWithCategoriesViewModel instances from seven providers. These cover shared sport
 * data, network checking and monitoring, resources, schedulers, profile style and a disposable
 * container. The constructor and create() only store the providers. get() resolves each provider
 * in constructor-parameter order and passes the results to newInstance(), which calls the
 * constructor. The factory holds no resolved values, so any sharing between view models comes from
 * the providers' own scopes.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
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
public final class SportTypeWithCategoriesViewModel_Factory implements Factory<SportTypeWithCategoriesViewModel> {
  /**
   * Resolved first in get(). This is the same shared data type the fragment itself receives
   * through its members injector.
   */
  private Provider<PeltaVioSharedDataProvider> sharedDataProvider;

  /**
   * NetworkChecker and NetworkMonitor come from two separate providers, and the view model
   * receives both.
   */
  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  /**
   * Scheduler provider, passed through unchanged.
   */
  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  /**
   * Sharing of this container across view models depends only on the provider's scope.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Assignments only: no provider is called here, so building the factory cannot fail on a
   * dependency.
   */
  public SportTypeWithCategoriesViewModel_Factory(
      Provider<PeltaVioSharedDataProvider> sharedDataProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Static equivalent of the constructor, so one factory can serve repeated get() calls.
   */
  public static SportTypeWithCategoriesViewModel_Factory create(
      Provider<PeltaVioSharedDataProvider> sharedDataProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SportTypeWithCategoriesViewModel_Factory(sharedDataProvider, networkCheckerProvider, networkMonitorProvider, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposableProvider);
  }

  @Override
  public SportTypeWithCategoriesViewModel get() {
    // Left-to-right evaluation resolves sharedDataProvider first and compositeDisposableProvider
    // last. If any provider throws, construction is skipped.
    return newInstance(sharedDataProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * For callers that already hold the seven values. Nothing is checked before they reach the
   * constructor.
   */
  public static SportTypeWithCategoriesViewModel newInstance(
      PeltaVioSharedDataProvider sharedDataProvider, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new SportTypeWithCategoriesViewModel(sharedDataProvider, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
