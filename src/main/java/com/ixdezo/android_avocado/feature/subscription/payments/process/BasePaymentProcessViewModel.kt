/*
 * Runs a subscription payment: it loads the payment methods to offer, then for the chosen one
 * creates a billing order and passes the charge to the Velvetec card SDK, the Google Pay helper or
 * a web link. Outcomes reach the screen as PaymentEffect values: Loading, Failure, Success,
 * OpenLink and Open3DSecure. requestOrderId stores each new order id in OrderPrefs, and after a
 * payment checkPaymentStatus reads that id back to query the order before posting Success.
 * setupArgs must run before startPayment, because paymentProduct has no value until then. The SDK
 * reports results through the PaymentCallback overrides once setPaymentCallbackContext has
 * registered this view model.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.repository.billing.BillingRepository
import com.ixdezo.android_avocado.feature.payment.GPayHelper
import com.ixdezo.android_avocado.feature.payment.OrderPrefs
import com.ixdezo.android_avocado.feature.payment.GPayTokenListener
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.Bill
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.domain.model.billing.OrderStatus
import com.ixdezo.android.domain.model.billing.PaymentOrderData
import com.ixdezo.android.domain.model.billing.StatusPaymentOrder
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android.payment.domain.model.CreditCard
import com.ixdezo.android.payment.domain.model.PaymentMethod
import app.payment2.PaymentRequestParams
import com.ixdezo.android.payment.domain.model.Status
import com.ixdezo.android.payment.domain.model.withToken
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import com.ixdezo.android_avocado.config.TestPurchaseConfig
import ui.effect.PaymentEffect
import ui.effect.PaymentEffect.OpenLink
import ui.effect.PaymentEffect.Open3DSecure
import ui.effect.PaymentEffect.Failure
import ui.effect.PaymentEffect.Loading
import ui.effect.PaymentEffect.Success
import ui.events.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.payment.PaymentManager
import com.ixdezo.android.payment.Response
import com.ixdezo.android.payment.domain.model.PaymentData
import com.ixdezo.android.payment.domain.model.SaveCardData
import app.payment2.PaymentResult2.CardPaymentResult
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import timber.log.Timber
import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase

/**
 * Implements VelvetecSDK.PaymentCallback so that card flows opened through velvetecPayment can end
 * in paymentSuccess or paymentError here, once registered.
 */
abstract class BasePaymentProcessViewModel(
    private val billingRepository: BillingRepository,
    private val paymentManager: PaymentManager,
    private val gPayHelper: GPayHelper,
    private val velvetecPayment: VelvetecHelper,
    protected val purchaseResolver: PurchaseResolver,
    private val orderIdHolder: OrderPrefs,
    protected val analyticsManager: AnalyticsManager,
    private val makeWebLinkUseCase: MakeWebLinkUseCase,
    testPurchaseConfig: TestPurchaseConfig,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), VelvetecSDK.PaymentCallback {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before setupArgs.
     * requestOrderId, mapToPurchaseRequest, processPayment and payViaWebLink all read it.
     */
    private var paymentProduct: PaymentProduct by Delegates.notNull()
    /**
     * When present, this tariff's price amount replaces the product price, and its promotion and
     * campaign ids go into the order request.
     */
    private var tariff: Tariff? = null
    /**
     * Overwritten by every order that requestOrderId creates, so getThankYouPage returns the page
     * of the latest order.
     */
    private var thankYouPage: ThankYouPage? = null

    /**
     * Set only when a status check ends in onPaymentCompleted. It is exposed to subclasses through
     * getLastOrderId.
     */
    private var lastOrderId: String? = null

    /**
     * Read once at construction. It chooses mocked or loaded methods in init and makes saved-card
     * payments skip the real charge.
     */
    private val isTestPurchase = testPurchaseConfig.isEnabled()

    private val paymentsData: MutableLiveData<List<PaymentVariant>> = MutableLiveData()
    val payments: LiveData<List<PaymentVariant>> = paymentsData

    private val effects = SingleLiveEvent<PaymentEffect>()

    /**
     * Runs during construction, so the method list starts loading before setupArgs supplies the
     * product.
     */
    init {
        if (isTestPurchase) {
            mockPaymentMethods()
        } else {
            loadPaymentMethods()
        }
    }

    /**
     * After a 3 s delay, posts a fixed list holding one of each variant kind. This list includes
     * GPay, which loadPaymentMethods removes from the real list.
     */
    private fun mockPaymentMethods() = viewModelScope.launch {
        delay(3000)
        paymentsData.postValue(
            listOf(
                PaymentVariant.GPay(
                    PaymentMethod.GooglePay("velvetec", "ExampleToken")
                ),
                PaymentVariant.SavedCard(
                    PaymentMethod.SavedCreditCard(
                        CreditCard(
                            "test1",
                            "velvetec",
                            CreditCard.CardType.VISA,
                            "4444 **** **** 1111",
                            "11/21"
                        )
                    )
                ),
                PaymentVariant.SavedCard(
                    PaymentMethod.SavedCreditCard(
                        CreditCard(
                            "test2",
                            "velvetec",
                            CreditCard.CardType.MASTERCARD,
                            "4111 **** **** 1111",
                            "12/22"
                        )
                    )
                ),
                PaymentVariant.Web,
                PaymentVariant.Card(PaymentMethod.Card("velvetec")),
            )
        )
    }

    /**
     * Maps each supported PaymentMethod to its variant, adds Web at the end, then drops GPay. For
     * example, a result of [Card, GooglePay, SavedCreditCard] is posted as [Card, SavedCard, Web].
     */
    private fun loadPaymentMethods() {
        subscribeResult<List<PaymentMethod>>(paymentManager.getSupportedPaymentMethods("velvetec")) { result ->
            val list = result.map { paymentMethod ->
                when (paymentMethod) {
                    is PaymentMethod.GooglePay -> PaymentVariant.GPay(
                        paymentMethod
                    )

                    is PaymentMethod.Card -> PaymentVariant.Card(
                        paymentMethod
                    )

                    is PaymentMethod.SavedCreditCard -> PaymentVariant.SavedCard(
                        paymentMethod
                    )

                    is PaymentMethod.NotSupported -> PaymentVariant.NotSupported(
                        paymentMethod
                    )
                }
            }
                .toMutableList().apply {
                    add(PaymentVariant.Web)
                }
            // Google Pay is not offered in the list of payment methods
            paymentsData.postValue(list.filter { it !is PaymentVariant.GPay })
        }
    }

    /**
     * Runs the request on the io scheduler and delivers it on the main thread, keeping the
     * disposable in disposables. The data cast is unchecked, so T must match the response's data
     * type. An ErrorResponse is logged and posted as Failure, and a thrown error goes to
     * handleError.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> subscribeResult(single: Single<out Response<*>>, onSuccess: (T) -> Unit) {
        single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is Response.DataResponse -> onSuccess.invoke(result.data as T)
                        is Response.ErrorResponse -> {
                            Timber.e("Request Failed: code = ${result.statusCode}, message = ${result.errorMessage}")
                            handlePaymentError(result.statusCode, "Error during request executing. Code: ${result.errorMessage}")
                            effects.postValue(Failure(result.errorMessage))
                        }
                    }
                },
                { handleError(it) }
            ).addTo(disposables)
    }

    /**
     * A thrown error has no status code, so the log entry gets a null code. The message is then
     * posted as Failure.
     */
    override fun handleError(error: Throwable) {
        handlePaymentError(null, "Exception during request executing ${error.message}")
        effects.postValue(Failure(error.message))
        Timber.e(error)
    }

    private fun setLoading(isLoading: Boolean) {
        effects.postValue(Loading(isLoading))
    }

    /**
     * Routes the chosen variant to its flow. Each flow except Web and NotSupported starts by
     * creating an order through requestOrderId.
     */
    private fun processPayment(variant: PaymentVariant, fragment: Fragment) {
        when (variant) {
            is PaymentVariant.SavedCard -> processSavedCardPayment(variant)
            is PaymentVariant.Card -> {
                // The tariff price takes precedence over the product price. A tariff amount of 0
                // sends the flow to saveCard even if the product itself has a positive price.
                val price = tariff?.price?.amount?.toFloat() ?: paymentProduct.price
                // A free product only needs the card to be saved
                if (price > 0f) {
                    payWithCard(variant, fragment)
                } else {
                    saveCard(variant, fragment)
                }
            }

            is PaymentVariant.GPay -> startGooglePayment(fragment)
            // The web flow needs no order id. The link is built from the product's assetId alone.
            PaymentVariant.Web -> payViaWebLink()
            is PaymentVariant.NotSupported -> Timber.e("Payment method not supported!!!")
        }
    }

    /**
     * In test mode no charge is made. An order is still created, and the status check then reports
     * completion.
     */
    private fun processSavedCardPayment(variant: PaymentVariant.SavedCard) {
        if (isTestPurchase) {
            completeTestPayment()
            return
        }
        payWithSavedCard(variant)
    }

    private fun completeTestPayment() {
        // Wraps the order id in a DataResponse so that it can reuse subscribeResult and its error
        // handling.
        subscribeResult<String>(requestOrderId().map<Response<String>> { Response.DataResponse(it) }) {
            checkPaymentStatus()
        }
    }

    /**
     * Creates an order, then charges the saved card for it.
     */
    private fun payWithSavedCard(variant: PaymentVariant.SavedCard) {
        val single = requestOrderId().flatMap { orderId ->
            paymentManager.executePayViaSavedCard(
                mapToPurchaseRequest(paymentProduct, orderId),
                variant.paymentMethod as PaymentMethod.SavedCreditCard
            )
        }
        subscribeResult<CardPaymentResult>(single) { result ->
            val message = if (result.reason.isNotBlank()) result.reason else ""
            Timber.d("Payment status = ${result.status} $message")
            // CREATED, COMPLETED and UNKNOWN all lead to the order status check. PENDING needs a
            // 3D Secure link to continue. Any other status is logged and posted as Failure with
            // the returned reason.
            when (result.status) {
                Status.CREATED, Status.COMPLETED, Status.UNKNOWN -> checkPaymentStatus()
                Status.PENDING -> {
                    if (result.link3DSecure.isNotBlank()) {
                        effects.postValue(Open3DSecure(result.link3DSecure ?: ""))
                    } else {
                        setLoading(false)
                        effects.postValue(Failure("3D Secure link is missing."))
                    }
                }

                else -> {
                    handlePaymentError(null, "PayViaSavedCardError reason: ${result.reason}")
                    effects.postValue(Failure(result.reason))
                }
            }
        }
    }

    /**
     * Zero-price flow: gets the card-saving data for a new order and opens the SDK's add-card
     * screen. Loading is cleared first because the SDK screen takes over from here.
     */
    private fun saveCard(variant: PaymentVariant.Card, fragment: Fragment) {
        val single = requestOrderId().flatMap { orderId ->
            paymentManager.getSaveCardData(
                mapToPurchaseRequest(paymentProduct, orderId),
                variant.paymentMethod as PaymentMethod.Card
            )
        }
        subscribeResult<SaveCardData>(single) { saveCardData ->
            Timber.tag("ZERO_PAYMENT").d("invokeSaveCardFlow saveCardData = $saveCardData")
            setLoading(false)
            velvetecPayment.addCard(saveCardData, fragment)
        }
    }

    /**
     * Paid card flow: gets the card payment data for a new order and hands it to the SDK. Loading
     * is cleared first because the SDK screen takes over.
     */
    private fun payWithCard(variant: PaymentVariant.Card, fragment: Fragment) {
        val single = requestOrderId().flatMap { orderId ->
            paymentManager.getCardPaymentData(
                mapToPurchaseRequest(paymentProduct, orderId),
                variant.paymentMethod as PaymentMethod.Card
            )
        }
        subscribeResult<PaymentData.Card>(single) { paymentData ->
            setLoading(false)
            velvetecPayment.startLandscapePayment(paymentData, fragment, false)
        }
    }

    /**
     * Requests card payment data with a fixed card method and passes it to gPayHelper with the
     * fragment's activity. payWithGooglePay takes a token and an order id to run the charge
     * itself.
     */
    private fun startGooglePayment(fragment: Fragment) {
        val single = requestOrderId().flatMap { orderId ->
            paymentManager.getCardPaymentData(
                mapToPurchaseRequest(paymentProduct, orderId),
                PaymentMethod.Card("velvetec")
            )
        }
        subscribeResult<PaymentData.Card>(single) { paymentData ->
            setLoading(false)
            gPayHelper.requestPayment(paymentData, fragment.requireActivity())
        }
    }

    /**
     * Loading is switched on at subscription and off when the stream ends. Errors are only logged.
     * On success, effects is set directly because the result arrives on the main thread.
     */
    private fun payViaWebLink() {
        makeWebLinkUseCase.makeWebLink(paymentProduct.assetId)
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.d(it) },
                onSuccess = { effects.value = OpenLink(it) }
            )
            .addTo(disposables)
    }

    /**
     * Creates a purchase order in billing and saves its id in OrderPrefs before emitting it, so
     * that the later status checks read this same order. As a side effect, it also replaces
     * thankYouPage.
     */
    private fun requestOrderId(): Single<String> {
        Timber.tag("ZERO_PAYMENT").d(
            "getOrderId() prId = ${paymentProduct.productId}, assetId = ${paymentProduct.assetId}, " +
                "promotionId = ${tariff?.promotionId}, campId = ${tariff?.campaignId}"
        )
        return billingRepository.purchaseProduct(
            paymentProduct.productId,
            paymentProduct.assetId,
            tariff?.promotionId,
            tariff?.campaignId
        ).map { it as PaymentOrderData }.flatMap {
            Timber.tag("ZERO_PAYMENT").d("createPaymentOrder() orderId = ${it.orderId}")
            orderIdHolder.saveOrderId(it.orderId)
            thankYouPage = it.thankYouPage
            Single.just(it.orderId)
        }
    }

    /**
     * tariff defaults to the current field. For example, a tariff amount of 4.99 gives amount
     * 4.99f, while no tariff price falls back to product.price. The currency always comes from the
     * product.
     */
    private fun mapToPurchaseRequest(
        product: PaymentProduct,
        orderId: String,
        tariff: Tariff? = this.tariff
    ): PaymentRequestParams {
        val price = tariff?.price?.amount?.toFloat() ?: product.price
        return PaymentRequestParams(
            orderId = orderId,
            amount = price,
            currency = product.currency,
            redirectOnCompleted3DSecure = "https://tv.example"
        )
    }

    /**
     * Waits 3 s before subscribing and 2 s after the answer arrives, so completion comes about 5 s
     * after a payment. doOnEvent runs on success or error, so Success is posted either way. The
     * stored id is cleared only when the status is known. With no stored id, completion is
     * reported at once.
     */
    private fun checkPaymentStatus() {
        setLoading(true)

        val orderId = orderIdHolder.getOrderId()
        if (orderId != null) {
            billingRepository.checkOrder(orderId).map { it as StatusPaymentOrder }
                .delaySubscription(3, TimeUnit.SECONDS)
                .doOnSubscribe { Timber.tag("CHECK_ORDER").i(" check after success payment : $orderId") }
                .doOnSuccess { Timber.tag("CHECK_ORDER").i(" status : ${it.status}") }
                .subscribeOn(Schedulers.io())
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                // The payment is treated as completed whatever the status check returns
                .doOnEvent { _, _ ->
                    lastOrderId = orderId
                    onPaymentCompleted()
                }
                .subscribeBy(onSuccess = {
                    if (it.status != OrderStatus.UNKNOWN) {
                        orderIdHolder.clearOrderId()
                    }
                })
                .addTo(disposables)
        } else {
            Timber.tag("CHECK_ORDER").i("SKIP check after success payment")
            onPaymentCompleted()
        }
    }

    /**
     * Posts Success, then asks purchaseResolver to reset its promo banners.
     */
    private fun onPaymentCompleted() {
        effects.postValue(Success)
        purchaseResolver.resetPromoBanners()
    }

    /**
     * Only writes a log entry through the Kibana sender. Callers post any Failure effect
     * themselves.
     */
    private fun handlePaymentError(errorCode: Int?, errorMessage: String?) {
        val msg = "PAYMENT_ERROR. Code: $errorCode Message: $errorMessage"
        Logger.withSender(LogSenderType.KIBANA).info(msg)
    }

    /**
     * Unlike checkPaymentStatus, this counts only a SUCCESS status as completed. Any other answer,
     * or an error, posts Failure. The stored id is cleared unless the status is UNKNOWN. With no
     * stored id, nothing follows the Loading effect.
     */
    fun checkOrderStatus() {
        setLoading(true)

        val orderId = orderIdHolder.getOrderId()
        if (orderId != null) {
            billingRepository.checkOrder(orderId).map { it as StatusPaymentOrder }
                .subscribeOn(Schedulers.io())
                .delaySubscription(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { Timber.tag("CHECK_ORDER").i(" status : ${it.status}") }
                .subscribeBy(
                    onError = { error ->
                        handlePaymentError(null, error.message)
                        effects.postValue(Failure(error.message ?: "Unknown error"))
                        Timber.tag("CHECK_ORDER").e(error, "Error checking payment status")
                    },
                    onSuccess = {
                        if (it.status != OrderStatus.UNKNOWN) {
                            orderIdHolder.clearOrderId()
                        }
                        if (it.status == OrderStatus.SUCCESS) {
                            lastOrderId = orderId
                            onPaymentCompleted()
                        } else {
                            effects.postValue(Failure("Payment not completed"))
                        }
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Uses the GPay method from the loaded list, attaches the token, and charges for the given
     * orderId. Any data response posts Success directly, with no order status check. If the list
     * has not loaded yet, nothing happens.
     */
    fun payWithGooglePay(token: String, orderId: String) {
        payments.value?.first { it is PaymentVariant.GPay }?.let { variant ->
            val gPayMethod = (variant as PaymentVariant.GPay).paymentMethod
            subscribeResult<Any?>(
                paymentManager.executePayViaGooglePay(
                    mapToPurchaseRequest(paymentProduct, orderId),
                    gPayMethod.withToken(token)
                )
            ) { result ->
                Timber.d(result.toString())
                effects.postValue(Success)
            }
        }
    }

    fun getEffects(): SingleLiveEvent<PaymentEffect> = effects

    /**
     * Removes the stored order id, so checkOrderStatus and checkPaymentStatus will find no order
     * afterwards.
     */
    fun clearOrderId() {
        orderIdHolder.clearOrderId()
    }

    /**
     * A null variant is ignored. Otherwise Loading(true) is posted before the flow starts, and
     * each flow turns loading off again itself.
     */
    fun startPayment(variant: PaymentVariant?, fragment: Fragment) {
        if (variant == null) return
        setLoading(true)
        processPayment(variant, fragment)
    }

    /**
     * Must run before startPayment. Passing no tariff clears any earlier tariff, which restores
     * the product price and removes the promotion and campaign ids.
     */
    fun setupArgs(paymentProduct: PaymentProduct, tariff: Tariff? = null) {
        this.paymentProduct = paymentProduct
        this.tariff = tariff
    }

    /**
     * Styles the SDK from the given context and registers this view model as its callback, so that
     * paymentSuccess and paymentError can reach it.
     */
    fun setPaymentCallbackContext(context: Context) {
        velvetecPayment.applyAppStyle(context)
        velvetecPayment.setPaymentCallback(this)
    }

    /**
     * The Google Pay helper needs the activity before startGooglePayment is used.
     */
    fun setActivity(activity: Activity) {
        gPayHelper.initialize(activity)
    }

    /**
     * The listener receives whatever token callbacks gPayHelper produces.
     */
    fun setResultListener(listener: GPayTokenListener) {
        gPayHelper.setTokenListener(listener)
    }

    /**
     * Logs the SDK error with its code and posts the SDK's message as Failure.
     */
    override fun paymentError(errorCode: Int, errorMessage: String?) {
        val msg = "Error from VelvetecSdk callback. Message $errorMessage"
        handlePaymentError(errorCode, msg)

        effects.postValue(Failure(errorMessage))
        Timber.tag("PAYMENT_VELVETEC")
            .i("payment Failed code = $errorCode, message = $errorMessage")
    }

    /**
     * A success from the SDK is not trusted alone. It goes through checkPaymentStatus, so Success
     * is posted only after the delayed order check.
     */
    override fun paymentSuccess(bill: Bill, paidWithGooglePay: Boolean) {
        Timber.tag("PAYMENT_VELVETEC")
            .d("payment success bill = $bill, p1 = $paidWithGooglePay")
        checkPaymentStatus()
    }

    /**
     * Non-null only after a status check has ended in completion. It keeps its value even after
     * OrderPrefs is cleared.
     */
    protected fun getLastOrderId(): String? = lastOrderId
    fun getThankYouPage(): ThankYouPage? = thankYouPage

    companion object
}
