package com.ixdezo.android_avocado.feature.subscription.external;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a SubscriptionErrorViewModel from nine providers and calls get on each once per view
 * model. Unscoped dependencies are therefore new for every instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionErrorViewModel_Factory implements Factory<SubscriptionErrorViewModel> {
  private Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public SubscriptionErrorViewModel get() {
    // Every provider is queried before construction, so one that throws stops the view model from
    // being built.
    SubscriptionErrorViewModel instance = newInstance(orderSuggestionRepositoryProvider.get(), subscriptionCallbackActionDelegateProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), promoOrderIdProviderProvider.get(), compositeDisposableProvider.get());
    return instance;
  }

  /**
   * Builds the view model from ready dependencies without any providers. The argument order
   * follows the view model constructor.
   */
  public static SubscriptionErrorViewModel newInstance(
      OrderSuggestionRepository orderSuggestionRepository, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegate,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      PromoOrderIdProvider promoOrderIdProvider, CompositeDisposable compositeDisposable) {
    return new SubscriptionErrorViewModel(orderSuggestionRepository, subscriptionCallbackActionDelegate, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, promoOrderIdProvider, compositeDisposable);
  }
}
