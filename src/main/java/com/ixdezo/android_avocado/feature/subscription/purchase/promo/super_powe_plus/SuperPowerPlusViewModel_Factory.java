/*
 * Builds SuperPowerPlusViewModel instances for the dependency graph. The constructor stores nine
 * providers without calling any of them. Each get() then pulls one value from every provider and
 * passes them to newInstance, which calls the ViewModel constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuperPowerPlusViewModel_Factory implements Factory<SuperPowerPlusViewModel> {
  // Each provider field is read on every get(), so the ViewModel gets whatever that provider
  // returns at that moment.
  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Only stores the providers, so no dependency is resolved until get() is called.
  public SuperPowerPlusViewModel_Factory(Provider<PromoBannersManager> promoBannersManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProviderProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
    this.profileStyleProviderProvider = profileStyleProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SuperPowerPlusViewModel get() {
    // Every call builds a new SuperPowerPlusViewModel. The providers are queried in
    // constructor-parameter order, and whether the dependencies are shared between ViewModels
    // depends on each provider.
    return newInstance(promoBannersManagerProvider.get(), savedStateHandleProvider.get(), compositeDisposableProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), analyticsManagerProvider.get());
  }

  // Arguments go to the constructor in the same order, so a change to the ViewModel's constructor
  // signature must be mirrored here and in get().
  public static SuperPowerPlusViewModel newInstance(PromoBannersManager promoBannersManager,
      SavedStateHandle savedStateHandle, CompositeDisposable compositeDisposable,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, AnalyticsManager analyticsManager) {
    return new SuperPowerPlusViewModel(promoBannersManager, savedStateHandle, compositeDisposable, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, analyticsManager);
  }
}
