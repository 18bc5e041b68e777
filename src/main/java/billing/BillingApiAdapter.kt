/*
 * Fulfils BillingRepository by passing each call and its arguments straight to PaymentApi2,
 * returning whatever the API returns.
 */
package billing

import app.api.PaymentApi2
import domain.BillingRepository

class BillingApiAdapter(private val billingApi: PaymentApi2) : BillingRepository {
    override fun checkPaymentStatus(order: String) = billingApi.requestCheckStatusPaymentOrder(order)

    /**
     * The optional IDs are passed through unchanged, nulls included.
     */
    override fun createPaymentOrder(
        productId: String,
        partnerId: String?,
        contractId: String?,
        terminalId: String?
    ) = billingApi.requestCreatePaymentOrder(productId, partnerId, contractId, terminalId)

    override fun getBalance() = billingApi.getBalance()
}
