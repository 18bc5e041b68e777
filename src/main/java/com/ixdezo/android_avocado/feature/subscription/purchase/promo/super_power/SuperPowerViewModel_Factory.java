package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuperPowerViewModel_Factory implements Factory<SuperPowerViewModel> {
  // One provider per constructor parameter, in the same order as the SuperPowerViewModel
  // constructor.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public SuperPowerViewModel get() {
    // Every call asks each provider again. Whether dependencies are shared between view models
    // depends on their own scopes, not on this factory.
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  // Parameter order mirrors the constructor. A change to the constructor needs matching changes
  // here and in get().
  public static SuperPowerViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository orderRepository, AnalyticsManager analyticsManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new SuperPowerViewModel(savedStateHandle, orderRepository, analyticsManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
