package com.ixdezo.android_avocado.feature.subscription;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchasePasswordRequirementUseCase;
import com.ixdezo.android_avocado.onesignal.OneSignalTaldeZoManager;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds SubscriptionViewModel from one Provider per constructor parameter. If the constructor's
 * parameters are reordered, added or removed, the fields, get() and newInstance must change
 * together.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private Provider<PurchasePasswordRequirementUseCase> purchasePasswordRequirementUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<OneSignalTaldeZoManager> oneSignalTaldeZoManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  // Asks every provider for a value on each call, so this factory caches nothing. Each view model
  // gets whatever instances the providers return.
  @Override
  public SubscriptionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get(), authRepositoryProvider.get(), userProfileTypeConfigurationManagerProvider.get(), purchasePasswordRequirementUseCaseProvider.get(), analyticsManagerProvider.get(), oneSignalTaldeZoManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  // Creation path that takes every dependency directly instead of through the providers. The
  // argument order matches the SubscriptionViewModel constructor.
  public static SubscriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository orderRepository, AuthRepository authRepository,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      PurchasePasswordRequirementUseCase purchasePasswordRequirementUseCase,
      AnalyticsManager analyticsManager, OneSignalTaldeZoManager oneSignalTaldeZoManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new SubscriptionViewModel(savedStateHandle, orderRepository, authRepository, userProfileTypeConfigurationManager, purchasePasswordRequirementUseCase, analyticsManager, oneSignalTaldeZoManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
