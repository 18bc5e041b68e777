/*
 * Starts a package purchase when a notification's action button asks for activation, and hands the
 * outcome to a shared PurchaseResultHolder for whoever reads it.
 */
package com.ixdezo.android_avocado.service.message.handler

import app.notification.deeplink.RemoteMessage
import app.subscription.purchase.OrderPurchaseUseCase
import com.ixdezo.android.domain.model.billing.OrderPurchaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class PackageActionButtonHandler(
    private val purchaseSubscriptionInteractor: OrderPurchaseUseCase,
    private val notificationPurchaseResultHolder: PurchaseResultHolder,
) {

    companion object

    private fun activateWithResult(productId: String?) {
        if (!productId.isNullOrBlank()) {
            // Runs the Rx purchase on the IO dispatcher; errors are mapped to
            // OrderPurchaseResult.Failure, so a result is published for both success and failure.
            CoroutineScope(Dispatchers.IO)
                .launch {
                    val orderPurchaseResult = purchaseSubscriptionInteractor
                        .purchaseOrder(productId)
                        .onErrorReturn { error ->
                            OrderPurchaseResult.Failure(error)
                        }
                        .await()

                    notificationPurchaseResultHolder.publishResult(orderPurchaseResult)
                }
        }
    }

    internal fun handleRemoteMessage(
        remoteMessage: RemoteMessage
    ): Boolean {
        // Only this exact action id triggers a purchase; true is returned even when packageId is
        // null or blank and nothing is launched.
        if (remoteMessage.actionId == "Package_Activate") {
            activateWithResult(remoteMessage.packageId)
            return true
        }
        return false
    }
}
