package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import androidx.lifecycle.SavedStateHandle
import app.callback2.GooglePayIntegration
import app.callback2.OrderIdHolder
import app.callback2.VelvetecCardPaymentHelper
import app.payment.PaymentRepository
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.weblink.WebLinkResolver
import app.avocado.TestPurchaseConfig
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.payments.process.BasePaymentProcessViewModel
import com.ixdezo.android.domain.repository.billing.BillingRepository
import extensions.subscribeIn
import javax.inject.Inject

/**
 * Every dependency passes straight to BasePaymentProcessViewModel. This class adds only
 * startPaymentFlow.
 */
class PaymentProcessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    billingRepository: BillingRepository,
    paymentManager: PaymentRepository,
    gPayHelper: GooglePayIntegration,
    velvetecPayment: VelvetecCardPaymentHelper,
    purchaseResolver: PurchaseResolver,
    orderIdHolder: OrderIdHolder,
    analyticsManager: AnalyticsManager,
    makeWebLinkUseCase: WebLinkResolver,
    testPurchaseConfig: TestPurchaseConfig,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BasePaymentProcessViewModel(
    billingRepository = billingRepository,
    paymentManager = paymentManager,
    gPayHelper = gPayHelper,
    velvetecPayment = velvetecPayment,
    purchaseResolver = purchaseResolver,
    orderIdHolder = orderIdHolder,
    analyticsManager = analyticsManager,
    makeWebLinkUseCase = makeWebLinkUseCase,
    testPurchaseConfig = testPurchaseConfig,
    baseViewModelArgsHolder = baseViewModelArgsHolder
) {

    fun startPaymentFlow() {
        // The refresh subscription is added to disposables, so it is disposed together with the
        // view model's other subscriptions rather than being left running.
        repository.refresh().subscribeIn(disposables)
    }
}
