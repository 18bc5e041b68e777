package com.ixdezo.android_avocado.feature.subscription.payments.process.steps

import billing.BillingRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.payments.process.BasePaymentProcessViewModel
import app.avocado.TestPurchaseConfig
import app.payment.PaymentRepository
import app.callback2.GooglePayIntegration
import app.callback2.OrderIdHolder
import app.callback2.VelvetecCardPaymentHelper
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.weblink.WebLinkResolver

/**
 * Every dependency is passed unchanged to BasePaymentProcessViewModel, which holds all the payment
 * behaviour. The fragment gets it through activityViewModels, so fragments of one activity share
 * one instance.
 */
class PaymentProcessViewModel(
    billingRepository: BillingRepository,
    paymentManager: PaymentRepository,
    gPayHelper: GooglePayIntegration,
    velvetecPayment: VelvetecCardPaymentHelper,
    purchaseResolver: PurchaseResolver,
    orderIdHolder: OrderIdHolder,
    analyticsManager: AnalyticsManager,
    makeWebLinkUseCase: WebLinkResolver,
    testPurchaseConfig: TestPurchaseConfig,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BasePaymentProcessViewModel(
    billingRepository,
    paymentManager,
    gPayHelper,
    velvetecPayment,
    purchaseResolver,
    orderIdHolder,
    analyticsManager,
    makeWebLinkUseCase,
    testPurchaseConfig,
    baseViewModelArgsHolder,
)
