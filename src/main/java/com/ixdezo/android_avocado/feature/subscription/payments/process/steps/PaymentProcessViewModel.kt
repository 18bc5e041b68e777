/*
 * Serves as the payment-process view model that ApplyPaymentFragment shares at activity scope,
 * passing all ten of its dependencies unchanged to BasePaymentProcessViewModel. It declares no
 * body of its own, so every member the fragment calls, such as setupArgs, startPayment,
 * payWithGooglePay, payments and getEffects, comes from the base class.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps

import com.ixdezo.android.domain.repository.billing.BillingRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.payments.process.BasePaymentProcessViewModel
import com.ixdezo.android_avocado.config.TestPurchaseConfig
import com.ixdezo.android.payment.PaymentManager
import com.ixdezo.android_avocado.feature.payment.GPayHelper
import com.ixdezo.android_avocado.feature.payment.OrderPrefs
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase

/**
 * Parameter order must match the base constructor's, since the arguments are passed positionally.
 */
class PaymentProcessViewModel(
    billingRepository: BillingRepository,
    paymentManager: PaymentManager,
    gPayHelper: GPayHelper,
    velvetecPayment: VelvetecHelper,
    purchaseResolver: PurchaseResolver,
    orderIdHolder: OrderPrefs,
    analyticsManager: AnalyticsManager,
    makeWebLinkUseCase: MakeWebLinkUseCase,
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
