/*
 * Builds a Google Pay request for card payments tokenized through a payment gateway, opens the
 * Google Pay sheet and hands the resulting token to a listener. An instance holds the
 * PaymentsClient, so initialize must run before requestPayment; otherwise requestPayment builds
 * the request but launches nothing. The result comes back through the static onActivityResult,
 * which the hosting activity has to forward. On success the token is read from the returned JSON
 * and passed, together with the stored order id, to the listener. Listener and order id live in
 * the companion object, so all instances share them and the latest write wins.
 */
package com.ixdezo.android_avocado.feature.payment

import android.app.Activity
import android.content.Intent
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.ixdezo.android.payment.domain.model.PaymentData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GPayHelper {

    companion object {

        /**
         * Links the launch in resolveTask to the result checked in onActivityResult; results
         * carrying any other code are ignored.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

        /**
         * Static so that onActivityResult, which has no instance, can reach it. It stays set until
         * setTokenListener(null) is called.
         */
        private var tokenListener: GPayTokenListener? = null

        /**
         * Written by requestPayment and read when a token arrives, so each token is reported with
         * the value from the latest request. It is empty until the first request.
         */
        private var orderId: String = ""

        /**
         * Only RESULT_OK with non-null data and readable PaymentData reaches the listener. Cancel
         * and error results are logged and the listener is not called.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            when (requestCode) {
                LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                    when (resultCode) {
                        Activity.RESULT_OK ->
                            data?.let { intent ->
                                com.google.android.gms.wallet.PaymentData.getFromIntent(intent)
                                    ?.let { handlePaymentSuccess(it) }
                            }
                        Activity.RESULT_CANCELED -> {
                            Timber.tag("GPayIntegration").d("The user cancelled the payment attempt")
                        }
                        AutoResolveHelper.RESULT_ERROR -> {
                            // The status is read from the error intent and logged only when one is
                            // present.
                            val status = AutoResolveHelper.getStatusFromIntent(data)
                            status?.let {
                                Timber.tag("GPayIntegration").w("Error loadPaymentData failed $status")
                            }
                        }
                        else -> {
                            // Do nothing.
                        }
                    }
                }
                else -> {
                    // Do nothing.
                }
            }
        }

        private fun handlePaymentSuccess(paymentData: com.google.android.gms.wallet.PaymentData) {
            val paymentInfo: String = paymentData.toJson()

            // The token sits at paymentMethodData.tokenizationData.token in the returned JSON. A
            // missing key throws JSONException, which is logged, and the listener is not notified.
            try {
                // Если используется шлЮз, токен находится здесь
                val tokenData = JSONObject(paymentInfo)
                    .getJSONObject("paymentMethodData")
                val tokenizationData = tokenData.getJSONObject("tokenizationData")
                val token = tokenizationData.getString("token")

                tokenListener?.onTokenReceived(token, orderId)
            } catch (e: JSONException) {
                Timber.tag("GPayIntegration").w("Error loadPaymentData failed $e")
            }
        }
    }

    /**
     * Null until initialize runs; requestPayment skips the launch while it is null.
     */
    private var paymentsClient: PaymentsClient? = null

    // Версия Google Pay API, используемая в этом запросе.
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    // Определяет, какой метод аутентификации принять для транзакции.
    private val allowedAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    // Определяет, какие платежные сети, поддерживаемые
    // использоваться для оплаты.
    private val allowedCardNetworks = JSONArray(
        listOf("AMEX", "DISCOVER", "INTERAC", "JCB", "MASTERCARD", "VISA")
    )

    // Описывает основную услугу, предоставляемую для эквайринговых целей.
    private val merchantInfo = JSONObject().put(
        "merchantName",
        "Example Merchant"
    )

    /**
     * Combines the card method with the gateway tokenization spec, giving {type: CARD, parameters:
     * {...}, tokenizationSpecification: {...}}.
     */
    private fun buildPaymentMethod(merchantId: String) =
        buildCardPaymentMethod().apply { put("tokenizationSpecification", buildTokenizationSpecification(merchantId)) }

    private fun buildCardPaymentMethod() = JSONObject().apply {
        val parameters = JSONObject().apply {
            put("allowedAuthMethods", allowedAuthMethods)
            put("allowedCardNetworks", allowedCardNetworks)
            put("billingAddressRequired", false)
        }

        put("type", "CARD")
        put("parameters", parameters)
    }

    // Указывает, как система должна зашифровать платежную информацию.
    private fun buildTokenizationSpecification(merchantId: String) =
        JSONObject().apply {
            // The merchant id passed in is sent as gatewayMerchantId for the named gateway.
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject(
                    mapOf(
                        "gateway" to "portmonecom",
                        "gatewayMerchantId" to merchantId
                    )
                )
            )
        }

    // Сформируйте запрос PaymentDataRequest, который лежит в основе
    // завершение покупки.
    private fun buildPaymentDataRequest(data: PaymentData.Card): JSONObject? {
        return try {
            // baseRequest is a field and apply changes it in place. Each call therefore overwrites
            // these keys on the same object that the next request reuses.
            baseRequest.apply {
                put("allowedPaymentMethods", JSONArray()
                    .put(buildPaymentMethod(data.merchantId)))
                // Currency and country are fixed here. A card amount of 150 becomes 150.0, so
                // totalPrice is sent as "150.0".
                put("transactionInfo", buildTransactionInfo(data.amount.toDouble(), "UAH", "UA"))
                put("merchantInfo", merchantInfo)
                put("shippingAddressRequired", false)
            }
        } catch (e: JSONException) {
            // Any JSONException raised while building becomes null, which requestPayment logs
            // before stopping.
            null
        }
    }

    private fun buildTransactionInfo(
        price: Double,
        currencyCode: String,
        countryCode: String
    ) = JSONObject().apply {
        put("totalPrice", price.toString()) // TODO Проверить поддержку decimal
        put("totalPriceStatus", "FINAL")
        put("countryCode", countryCode)
        put("currencyCode", currencyCode)
    }

    // Создайте экземпляр PaymentsClient.
    // Используйте WalletOptions.environment, чтобы изменить среду,
    // где выполняются транзакции Google Pay.
    fun initialize(activity: Activity) {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(1)
            .build()
        paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun requestPayment(data: PaymentData.Card, activity: Activity) {
        // Stored in the shared companion field, so the later token callback reports this value as
        // the order id.
        orderId = data.merchantId

        val paymentDataRequestJson = buildPaymentDataRequest(data)
        if (paymentDataRequestJson == null) {
            Timber.tag("RequestPayment").e("Can't fetch payment data request")
            return
        }
        // The built JSON is turned into text and parsed back by the Wallet library into its
        // request type.
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        paymentsClient?.let {
            // resolveTask starts the Google Pay UI from this activity. The outcome arrives through
            // that activity's onActivityResult with LOAD_PAYMENT_DATA_REQUEST_CODE.
            AutoResolveHelper.resolveTask(
                it.loadPaymentData(request),
                activity,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        }
    }

    /**
     * Sets the static listener shared by every GPayHelper; pass null to stop receiving tokens.
     */
    fun setTokenListener(listener: GPayTokenListener?) {
        tokenListener = listener
    }
}
