package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.billing.BillingRepository;
import com.ixdezo.android.payment.PaymentManager;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.TestPurchaseConfig;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase;
import com.ixdezo.android_avocado.feature.payment.GPayHelper;
import com.ixdezo.android_avocado.feature.payment.OrderPrefs;
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds PaymentProcessViewModel from sixteen providers. Each get() asks every provider afresh, so
 * an unscoped dependency is new for each view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProcessViewModel_Factory implements Factory<PaymentProcessViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<GPayHelper> gPayHelperProvider;

  private Provider<VelvetecHelper> velvetecHelperProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<OrderPrefs> orderPrefsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<MakeWebLinkUseCase> makeWebLinkUseCaseProvider;

  private Provider<TestPurchaseConfig> testPurchaseConfigProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  /**
   * The CompositeDisposable comes from a provider, so whether view models share one depends on
   * that binding's scope.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public PaymentProcessViewModel get() {
    // Each provider is asked exactly once per view model, in the order of newInstance's
    // parameters.
    return newInstance(savedStateHandleProvider.get(), billingRepositoryProvider.get(), paymentManagerProvider.get(), gPayHelperProvider.get(), velvetecHelperProvider.get(), purchaseResolverProvider.get(), orderPrefsProvider.get(), analyticsManagerProvider.get(), makeWebLinkUseCaseProvider.get(), testPurchaseConfigProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without providers.
   * The parameter order mirrors the PaymentProcessViewModel constructor.
   */
  public static PaymentProcessViewModel newInstance(SavedStateHandle savedStateHandle,
      BillingRepository billingRepository, PaymentManager paymentManager, GPayHelper gPayHelper,
      VelvetecHelper velvetecHelper, PurchaseResolver purchaseResolver, OrderPrefs orderPrefs,
      AnalyticsManager analyticsManager, MakeWebLinkUseCase makeWebLinkUseCase,
      TestPurchaseConfig testPurchaseConfig, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new PaymentProcessViewModel(savedStateHandle, billingRepository, paymentManager, gPayHelper, velvetecHelper, purchaseResolver, orderPrefs, analyticsManager, makeWebLinkUseCase, testPurchaseConfig, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
