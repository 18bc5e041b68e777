package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import app.weblink.WebLinkResolver;
import app.callback2.GooglePayIntegration;
import app.payment.PaymentRepository;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import app.callback2.OrderIdHolder;
import app.callback2.VelvetecCardPaymentHelper;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.repository.billing.BillingRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.TestPurchaseConfig;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds PaymentProcessViewModel from eleven providers. Each get() asks every provider afresh, so
 * an unscoped dependency is new for each view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProcessViewModel_Factory implements Factory<PaymentProcessViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<PaymentRepository> paymentManagerProvider;

  private Provider<GooglePayIntegration> gPayHelperProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<WebLinkResolver> makeWebLinkUseCaseProvider;

  private Provider<TestPurchaseConfig> testPurchaseConfigProvider;

  /**
   * The CompositeDisposable comes from a provider, so whether view models share one depends on
   * that binding's scope.
   */
  private Provider<VelvetecCardPaymentHelper> velvetecPaymentProvider;

  private Provider<OrderIdHolder> orderIdHolderProvider;

  @Override
  public PaymentProcessViewModel get() {
    // Each provider is asked exactly once per view model, in the order of newInstance's
    // parameters.
    return newInstance(savedStateHandleProvider.get(), billingRepositoryProvider.get(), paymentManagerProvider.get(), gPayHelperProvider.get(), velvetecPaymentProvider.get(), purchaseResolverProvider.get(), orderIdHolderProvider.get(), analyticsManagerProvider.get(), makeWebLinkUseCaseProvider.get(), testPurchaseConfigProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without providers.
   * The parameter order mirrors the PaymentProcessViewModel constructor.
   */
  public static PaymentProcessViewModel newInstance(SavedStateHandle savedStateHandle, BillingRepository billingRepository, PaymentRepository paymentManager, GooglePayIntegration gPayHelper, VelvetecCardPaymentHelper velvetecPayment, PurchaseResolver purchaseResolver, OrderIdHolder orderIdHolder, AnalyticsManager analyticsManager, WebLinkResolver makeWebLinkUseCase, TestPurchaseConfig testPurchaseConfig, BaseViewModelArgs baseViewModelArgsHolder) {
    return new PaymentProcessViewModel(savedStateHandle, billingRepository, paymentManager, gPayHelper, velvetecPayment, purchaseResolver, orderIdHolder, analyticsManager, makeWebLinkUseCase, testPurchaseConfig, baseViewModelArgsHolder);
  }
}
