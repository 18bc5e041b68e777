/*
 * Provides the promo payment screen's view model as a thin subclass of
 * BasePaymentProcessViewModel. Payment start, effects, order checks and argument setup all come
 * from that base class. This class adds one call that resets promo banners.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android_avocado.feature.payment.GPayHelper
import com.ixdezo.android_avocado.feature.payment.OrderPrefs
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper
import com.ixdezo.android.payment.PaymentManager
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase
import com.ixdezo.android_avocado.config.TestPurchaseConfig
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.payments.process.BasePaymentProcessViewModel
import com.ixdezo.android.domain.repository.billing.BillingRepository
import javax.inject.Inject

/**
 * Each injected dependency except savedStateHandle is forwarded by name to the base class.
 */
class PaymentProcessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    billingRepository: BillingRepository,
    paymentManager: PaymentManager,
    gPayHelper: GPayHelper,
    velvetecPayment: VelvetecHelper,
    purchaseResolver: PurchaseResolver,
    orderIdHolder: OrderPrefs,
    analyticsManager: AnalyticsManager,
    makeWebLinkUseCase: MakeWebLinkUseCase,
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

    /**
     * Resolves to the base class's purchaseResolver, because the constructor parameter of that
     * name is not a property and cannot be read here. It does not start a payment itself.
     */
    fun startPaymentFlow() {
        purchaseResolver.resetPromoBanners()
    }
}
