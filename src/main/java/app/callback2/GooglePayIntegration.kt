/*
 * Builds a Google Pay card payment request as JSON, opens the payment sheet and hands the returned
 * gateway token back through a listener. initPaymentsClient must run first, or requestPayment
 * builds the request but launches nothing. requestPayment starts the sheet with request code 991.
 * The host activity must forward its results to the companion's onActivityResult, which parses the
 * token. The listener and the id sent with the token live in the companion, so all instances share
 * them and they outlive the instance that started the payment.
 */
package app.callback2

import android.app.Activity
import android.content.Intent
import app.payment2.PaymentData2.PaymentDataPlain
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayIntegration() {

    private var paymentsClient: PaymentsClient? = null
    /**
     * buildPaymentDataRequest writes into this same object on every call, so each call overwrites
     * the keys set by the previous one.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }
    private val allowedAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
    private val allowedCardNetworks =
        JSONArray(listOf("AMEX", "DISCOVER", "INTERAC", "JCB", "MASTERCARD", "VISA"))
    private val merchantInfo = JSONObject().apply {
        put("merchantName", "Example Merchant")
    }

    /**
     * Returns {type: CARD, parameters: {...}}. The parameters object is filled inside the apply
     * block and nested there, while the outer object is what gets returned.
     */
    private fun buildCardPaymentMethod(): JSONObject {
        val parameters = JSONObject()
        val initialValue = JSONObject()
        parameters.apply {
            put("allowedAuthMethods", allowedAuthMethods)
            put("allowedCardNetworks", allowedCardNetworks)
            put("billingAddressRequired", false)
            initialValue.put("type", "CARD")
            initialValue.put("parameters", parameters)
        }
        return initialValue
    }

    private fun buildPaymentMethod(gatewayMerchantId: String): JSONObject {
        return buildCardPaymentMethod().apply {
            put("tokenizationSpecification", buildTokenizationSpec(gatewayMerchantId))
        }
    }

    /**
     * Tokenization goes through a payment gateway whose name is fixed; only the gateway merchant
     * id changes per call.
     */
    private fun buildTokenizationSpec(gatewayMerchantId: String): JSONObject {
        return JSONObject()
            .apply {
                put("type", "PAYMENT_GATEWAY")
                val map = mapOf(
                    "gateway" to "portmonecom",
                    "gatewayMerchantId" to gatewayMerchantId,
                )
                put("parameters", JSONObject(map))
            }
    }


    /**
     * Merges the payment method, transaction info and merchant info into the base request. A
     * JSONException yields null, and requestPayment logs that and returns.
     */
    private fun buildPaymentDataRequest(data: PaymentDataPlain): JSONObject? {
        return try {
            baseRequest.apply {
                put("allowedPaymentMethods", JSONArray().put(buildPaymentMethod(data.merchantId)))
                put("transactionInfo", buildTransactionInfo(data.amount.toDouble()))
                put("merchantInfo", merchantInfo)
                put("shippingAddressRequired", false)
            }
        } catch (e: JSONException) {
            null
        }
    }

    private fun buildTransactionInfo(
        amount: Double,
        currency: String = "UAH",
        countryCode: String = "UA"
    ): JSONObject {
        return JSONObject()
            .apply {
                // The price is sent as the Double's string form, so an amount that converts to
                // 150.0 is sent as "150.0".
                put("totalPrice", amount.toString())
                put("totalPriceStatus", "FINAL")
                put("countryCode", countryCode)
                put("currencyCode", currency)
            }
    }

    fun initPaymentsClient(activity: Activity) {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(1)
            .build()
        paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun requestPayment(data: PaymentDataPlain, activity: Activity) {
        // Stored before the request is built so that onActivityResult can pass it along with the
        // token; its value comes from merchantId.
        currentOrderId = data.merchantId
        val paymentDataRequestJson = buildPaymentDataRequest(data)
        if (paymentDataRequestJson == null) {
            Logger.tag("RequestPayment").error("Can't fetch payment data request")
            return
        }
        val request: PaymentDataRequest =
            PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        // If initPaymentsClient was never called the client is null, and this step silently does
        // nothing.
        paymentsClient?.let {
            AutoResolveHelper.resolveTask(
                it.loadPaymentData(request),
                activity,
                991
            )
        }
    }

    /**
     * Writes the companion field, so the listener applies to every instance until it is replaced
     * or set to null.
     */
    fun setResultListener(listener: PairCallback?) {
        resultListener = listener
    }

    companion object {
        private var resultListener: PairCallback? = null
        private var currentOrderId = ""
        /**
         * Only request code 991 is handled; any other code falls through without effect.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            when (requestCode) {
                991 -> {
                    when (resultCode) {
                        Activity.RESULT_OK ->
                            data?.let { intent ->
                                PaymentData.getFromIntent(intent)?.let { paymentData ->
                                    val paymentInformation = paymentData.toJson()
                                    try {
                                        // Walks paymentMethodData.tokenizationData.token in the
                                        // returned JSON. A missing key throws JSONException, which
                                        // is logged, and the listener is not called.
                                        val token = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
                                            .getJSONObject("tokenizationData")
                                            .getString("token")
                                        resultListener?.onPairReceived(token, currentOrderId)
                                    } catch (e: JSONException) {
                                        Logger.tag("GPayIntegration").warn("Error loadPaymentData failed $e")
                                    }

                                }
                            }
                        Activity.RESULT_CANCELED -> {
                            Logger.tag("GPayIntegration").debug("The user cancelled the payment attempt")
                        }
                        // Reads the failure Status from the intent and logs it if present; the
                        // listener is not called.
                        1 -> {
                            val status =
                                AutoResolveHelper.getStatusFromIntent(data)
                            status?.let {
                                Logger.tag("GPayIntegration").warn("Error loadPaymentData failed $it")
                            }

                        }
                    }
                }
            }
        }
    }
}
