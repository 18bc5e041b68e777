/*
 * Polls the billing repository for a saved payment order until it succeeds, fails, disappears from
 * preferences or runs out of attempts. checkOrderStatusById resets the counter, cancels the
 * earlier job and loops on the IO dispatcher. Each pass fetches the status, lets
 * shouldStopChecking decide, and otherwise waits computeDelay milliseconds. attemptsLeft and
 * pollingJob are instance state shared by every call.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.domain.repository.billing.BillingRepository
import com.ixdezo.android.domain.model.billing.OrderStatus
import com.ixdezo.android.domain.model.billing.StatusPaymentOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import logging.Logger
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android_avocado.feature.payment.OrderPrefs
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver

class PurchaseOrderCheckerUseCase(
    private val schedulerProvider: CoreSchedulerProvider,
    private val orderPrefs: OrderPrefs,
    private val billingRepository: BillingRepository,
    private val purchaseResolver: PurchaseResolver,
) {
    private var pollingJob: Job? = null
    private var attemptsLeft = MAX_RETRY_COUNT

    // Short delays while many attempts remain, growing longer as they run out.
    private fun computeDelay(): Long =
        when {
            // The value is read after shouldStopChecking has decremented, so the first wait uses
            // 14. That gives 1.5 s at 14 and 13, 5 s from 12 to 6, then 10, 20, 30, 40 and 50 s
            // from 5 down to 1: about 188 s over 15 checks.
            attemptsLeft > 12 -> 1_500L
            attemptsLeft > 5 -> 5_000L
            else -> (6 - attemptsLeft) * 10_000L
        }.also {
            Logger.tag(LOG_TAG).debug("delay = $it / attempts left = $attemptsLeft")
        }

    private suspend fun shouldStopChecking(order: StatusPaymentOrder, onSuccess: () -> Unit): Boolean =
        when (order.status) {
            OrderStatus.SUCCESS -> {
                orderPrefs.clearOrderId()
                // The two-second pause comes before the callback, and onSuccess and the promo
                // reset then run together on Dispatchers.Main.
                delay(2_000L)
                withContext(Dispatchers.Main) {
                    onSuccess()
                    purchaseResolver.resetPromoBanners()
                }
                true
            }
            OrderStatus.DECLINED, OrderStatus.ERROR -> {
                orderPrefs.clearOrderId()
                Logger.tag(LOG_TAG).warn("checkOrderStatusById order ${order.reason}")
                true
            }
            else -> {
                // Only a pending status uses up an attempt. Polling stops once none are left or
                // the saved id has been cleared.
                attemptsLeft--
                attemptsLeft < 1 || orderPrefs.getOrderId().isNullOrBlank()
            }
        }

    fun checkOrderStatusById(
        isCompleted: Boolean?,
        onSuccess: () -> Unit,
        coroutineScope: CoroutineScope,
    ) {
        if (isCompleted == true) return

        // Without a saved order id, the call returns before resetting attempts or touching a
        // running job.
        val orderId = orderPrefs.getOrderId() ?: return
        attemptsLeft = MAX_RETRY_COUNT
        pollingJob?.cancel()

        pollingJob =
            coroutineScope.launch(Dispatchers.IO) {
                Logger.tag(LOG_TAG).debug("Started for order id = $orderId")

                while (isActive && attemptsLeft > 0) {
                    // Checks only that some id is still saved, not that it equals the captured
                    // orderId.
                    if (orderPrefs.getOrderId().isNullOrBlank()) break

                    val order =
                        try {
                            // A failed request, or a result that is not a StatusPaymentOrder, ends
                            // polling and leaves the saved id in place.
                            billingRepository.checkOrder(orderId).await() as StatusPaymentOrder
                        } catch (e: Throwable) {
                            Logger.tag(LOG_TAG).error(e, "Error checking order status, stopping polling")
                            break
                        }

                    if (shouldStopChecking(order, onSuccess)) break

                    val delay = computeDelay()
                    Logger.tag(LOG_TAG).debug("delay = $delay / attempts left = $attemptsLeft")
                    delay(delay)
                }
            }
    }

    companion object {
        private const val LOG_TAG = "ORDER_STATUS_CHECKER"
        private const val MAX_RETRY_COUNT = 15
    }
}
