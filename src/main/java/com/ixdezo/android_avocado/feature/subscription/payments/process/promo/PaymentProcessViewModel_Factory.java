/*
 * get() pulls one value from each provider field and passes them to newInstance, which calls the
 * PaymentProcessViewModel constructor. The providers are read in constructor order, which differs
 * from the order of the field declarations. A new dependency must therefore be added to the
 * fields, get() and newInstance at matching positions.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase;
import com.ixdezo.android_avocado.feature.payment.GPayHelper;
import com.ixdezo.android.payment.PaymentManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.payment.OrderPrefs;
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper;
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
  /**
   * Declared in a different order from the constructor parameters; get() reorders them, so
   * velvetecPaymentProvider is passed fifth and baseViewModelArgsHolderProvider last.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<GPayHelper> gPayHelperProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<MakeWebLinkUseCase> makeWebLinkUseCaseProvider;

  private Provider<TestPurchaseConfig> testPurchaseConfigProvider;

  private Provider<VelvetecHelper> velvetecPaymentProvider;

  private Provider<OrderPrefs> orderIdHolderProvider;

  @Override
  public PaymentProcessViewModel get() {
    // Arguments follow newInstance's parameter order, not field order; each call builds a new view
    // model.
    return newInstance(savedStateHandleProvider.get(), billingRepositoryProvider.get(), paymentManagerProvider.get(), gPayHelperProvider.get(), velvetecPaymentProvider.get(), purchaseResolverProvider.get(), orderIdHolderProvider.get(), analyticsManagerProvider.get(), makeWebLinkUseCaseProvider.get(), testPurchaseConfigProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Static, so the constructor can be called with values already in hand and without provider
   * fields.
   */
  public static PaymentProcessViewModel newInstance(SavedStateHandle savedStateHandle, BillingRepository billingRepository, PaymentManager paymentManager, GPayHelper gPayHelper, VelvetecHelper velvetecPayment, PurchaseResolver purchaseResolver, OrderPrefs orderIdHolder, AnalyticsManager analyticsManager, MakeWebLinkUseCase makeWebLinkUseCase, TestPurchaseConfig testPurchaseConfig, BaseViewModelArgs baseViewModelArgsHolder) {
    return new PaymentProcessViewModel(savedStateHandle, billingRepository, paymentManager, gPayHelper, velvetecPayment, purchaseResolver, orderIdHolder, analyticsManager, makeWebLinkUseCase, testPurchaseConfig, baseViewModelArgsHolder);
  }
}
