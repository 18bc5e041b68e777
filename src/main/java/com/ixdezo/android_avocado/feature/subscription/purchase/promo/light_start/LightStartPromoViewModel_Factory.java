package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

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

/**
 * Creates LightStartPromoViewModel from nine providers. The constructor only stores them, so
 * nothing is resolved until get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LightStartPromoViewModel_Factory implements Factory<LightStartPromoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private final Provider<ProfileStyleProvider> profileStyleProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The providers themselves are kept, not their values. Each get() asks every provider again and
   * may receive new instances.
   */
  public LightStartPromoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LightStartPromoViewModel get() {
    // Providers are called left to right in constructor order. If one throws, no view model is
    // created.
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Entry point for callers that already hold the dependencies. The argument order must match the
   * view model constructor.
   */
  public static LightStartPromoViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository orderRepository, AnalyticsManager analyticsManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resources,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider profileStyle,
      CompositeDisposable compositeDisposable) {
    return new LightStartPromoViewModel(savedStateHandle, orderRepository, analyticsManager, networkChecker, networkMonitor, resources, schedulerProvider, profileStyle, compositeDisposable);
  }
}
