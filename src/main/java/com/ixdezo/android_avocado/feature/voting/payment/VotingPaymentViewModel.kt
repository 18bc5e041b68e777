package com.ixdezo.android_avocado.feature.voting.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.Bill
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import app.payment2.PaymentData2
import com.ixdezo.android.payment.domain.model.PaymentMethod
import app.payment2.PaymentRequestParams
import com.ixdezo.android.payment.domain.model.Status
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android.voting.model.exception.UndefinedVotingServerException
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import ej.t
import ui.events.SingleLiveEvent
import app.payment.PaymentRepository
import payment.PaymentResult2
import app.callback2.VelvetecCardPaymentHelper
import com.ixdezo.android.voting.VotingManager
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase

/**
 * Pays for votes through Velvetec. The flow creates a voting order, then takes the payment, then
 * submits the vote with that payment's transaction UUID. SDK and card-result callbacks depend on
 * orderId and transactionId to connect these steps.
 */
class VotingPaymentViewModel(
    savedStateHandle: SavedStateHandle,
    private val votingUseCase: ObserveCurrentVotingUseCase,
    private val paymentManager: PaymentRepository,
    private val votingManager: VotingManager,
    private val velvetecPayment: VelvetecCardPaymentHelper,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), VelvetecSDK.PaymentCallback {

    @Volatile
    private var orderId: String? = null
    /**
     * This is the paymentUUID of the launched card payment. Both success callbacks submit the vote
     * only when this field and orderId are non-null.
     */
    private var transactionId: String? = null
    private val savedArgs = VotingPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val paymentVariantsSource = MutableLiveData<List<PaymentVariant>>()
    val paymentVariants: LiveData<List<PaymentVariant>> get() = paymentVariantsSource

    private val paymentCompletedSource = SingleLiveEvent<Unit>()
    val paymentCompleted: LiveData<Unit> get() = paymentCompletedSource

    private val backEventSource = SingleLiveEvent<Unit>()
    val backEvent: LiveData<Unit> get() = backEventSource

    private val failureSource = SingleLiveEvent<VotingFailureData>()
    val failureData: LiveData<VotingFailureData> get() = failureSource

    private val selectedVariant: Variant
        get() = savedArgs.selectedVariant

    /**
     * votesQuantity is used both as the vote count and as the price map key.
     */
    private val selectedIndex: Int
        get() = savedArgs.votesQuantity

    private val voting: Voting
        get() = savedArgs.voting

    init {
        // Payment methods load once, when the view model is constructed.
        loadPaymentOptions()
    }

    fun startPayment(fragment: Fragment) {
        val resultListener = createPaymentResultListener()
        velvetecPayment.registerCardResult(fragment, resultListener)
    }

    fun processPaymentMethod(paymentMethod: PaymentVariant?) = when (paymentMethod) {
        null -> Unit
        is PaymentVariant.EmptyResult -> emitPaymentCompleted()
        is PaymentVariant.GPayResult -> Ek.a_2.a.c("Unsupported payment method $paymentMethod")
        is PaymentVariant.CardResult -> payWithCard(paymentMethod)
        is PaymentVariant.NotSupportedResult -> Ek.a_2.a.c("Unsupported payment method $paymentMethod")
        is PaymentVariant.SavedCardResult -> payWithSavedCard(paymentMethod)
    }

    /**
     * The SDK code and message are ignored. Every SDK error is reported as a generic voting error,
     * and the pending order is cancelled.
     */
    override fun paymentError(code: Int, message: String?) {
        showError(UndefinedVotingServerException())
    }

    /**
     * The boolean flag is only logged. If either id is missing, nothing is submitted.
     */
    override fun paymentSuccess(bill: Bill, b: Boolean) {
        Ek.a_2.a.p("paymentSuccess Bill = $bill, p1 = $b")
        orderId?.let { order ->
            transactionId?.let { transaction ->
                submitVotePayment(order, transaction)
                    .z(qj.a_2.c())
                    .r(gj.a_2.a())
                    .m { showProgress() }
                    .h { hideProgress() }
                    .x({
                        // Clearing the id means a repeated success callback finds transactionId
                        // null and cannot submit the same vote twice.
                        transactionId = null
                        backEventSource.value = Unit
                    }) { attachErrorLog(it) }
            }
        }
    }

    fun attachPaymentSdk(activity: FragmentActivity) {
        velvetecPayment.removeCardResult(activity)
        velvetecPayment.setPaymentCallback(this)
    }

    private fun payWithCard(paymentMethodResult: PaymentVariant.CardResult) {
        val paymentObservable = createVotingOrder().z { orderId ->
            val order = buildPaymentOrder(orderId)
            mapPaymentMethods(
                paymentManager.payWithCard(order, paymentMethodResult.paymentMethod as PaymentMethod.Card)
            )
                .G {
                    // Keeping the order id with the payment data lets the subscriber use both. The
                    // cast throws if the data is not plain, and that error goes to attachErrorLog.
                    orderId to it as PaymentData2.PaymentDataPlain
                }
        }.P(qj.a_2.c())
            .H(gj.a_2.a())
            .u { showProgress() }
            .q { hideProgress() }
            .r {
                cancelPendingVoting()
            }
        paymentObservable.N({
            // The UUID is stored before launch so that a later success result can submit the vote
            // with it.
            transactionId = it.second.paymentUUID
            velvetecPayment.launchCardPayment(it.second, false)
        }, {
            attachErrorLog(it)
        })
    }

    private fun payWithSavedCard(paymentMethodResult: PaymentVariant.SavedCardResult) {
        val paymentObservable = createVotingOrder().z {
            val order = buildPaymentOrder(it)
            mapPaymentMethods(
                paymentManager.paySavedCard(
                    order,
                    (paymentMethodResult.paymentMethod as PaymentMethod.SavedCreditCard)
                )
            ).G { data -> it to data }
        }.A {
            // Only these statuses let the vote be submitted; any other status fails the payment
            when (it.second.status) {
                // paymentUUID!! throws when the UUID is null. That error fails the chain like any
                // other, and the order is cancelled through attachErrorLog.
                Status.CREATED, Status.COMPLETED, Status.PENDING, Status.UNKNOWN ->
                    submitVotePayment(it.first, it.second.paymentUUID!!)
                else -> throw VotingPaymentException(it.second.errorMessage ?: "")
            }
        }
            .z(qj.a_2.c())
            .r(gj.a_2.a())
            .m { showProgress() }
            .h { hideProgress() }
            .j { cancelPendingVoting() }
        // No card screen is launched for a saved card, so a successful submit goes straight to the
        // back event.
        val disposable = paymentObservable.x({ backEventSource.value = Unit }, { attachErrorLog(it) })

        pj.a_2.a(disposable, disposables)
    }

    /**
     * The new order id is also stored in orderId, where the callbacks and cancelPendingVoting read
     * it.
     */
    private fun createVotingOrder(): t<String> {
        return votingUseCase.createOrder(
            voting = voting,
            variantId = selectedVariant.id,
            votesCount = selectedIndex
        ).v { orderId = it }
    }

    /**
     * Both callers pass the payment transaction UUID as the second argument.
     */
    private fun submitVotePayment(order: String, status: String) =
        votingUseCase.submitVote(order, status)

    private fun buildPaymentOrder(orderId: String): PaymentRequestParams {
        // The price is chosen by vote count: 5 votes uses priceMap()[5]. A missing key throws and
        // fails the order chain. The currency is always UAH.
        val price = voting.priceMap()[selectedIndex]
            ?: throw IllegalArgumentException("Price map does not contains key $selectedIndex")
        return PaymentRequestParams(orderId, price, "UAH")
    }

    private fun emitPaymentCompleted() {
        // postValue lets this be called from a thread other than the main one.
        paymentCompletedSource.postValue(Unit)
    }

    private fun loadPaymentOptions() {
        val disposable = paymentManager.getPaymentMethods("velvetec", null)
            .P(qj.a_2.c())
            .H(gj.a_2.a())
            .u { showProgress() }
            .q { hideProgress() }
            .N({
                handlePaymentMethodsResponse(it)
            }, {
                Ek.a_2.a.d(it)
                // No order exists yet at this point, so the failure is reported directly without
                // showError.
                failureSource.value = VotingFailureData.create(voting.title, voting.id, it)
            })
        pj.a_2.a(disposable, disposables)
    }

    private fun <T : Any> mapPaymentMethods(paymentMethodsSingle: t<PaymentResult2<T>>): t<T> {
        return paymentMethodsSingle.G { result ->
            when (result) {
                is PaymentResult2.DataResult -> result.data
                is PaymentResult2.ErrorResult -> {
                    Ek.a_2.a.c("Request Failed: code = ${result.statusCode}, message = ${result.errorCode}")
                    // errorMessage is preferred. Without it, the message reads like "Error code:
                    // 42".
                    throw VotingPaymentException(result.errorMessage ?: "Error code: ${result.errorCode}")
                }
            }
        }
    }

    private fun handlePaymentMethodsResponse(paymentResult: PaymentResult2<List<PaymentMethod>>) {
        when (paymentResult) {
            is PaymentResult2.DataResult -> {
                val paymentMethods = paymentResult.data.map {
                    when (it) {
                        is PaymentMethod.Card -> PaymentVariant.CardResult(it)
                        is PaymentMethod.GooglePayPaymentMethod -> PaymentVariant.GPayResult(it)
                        is PaymentMethod.SavedCreditCard -> PaymentVariant.SavedCardResult(it)
                        is PaymentMethod.OtherPaymentMethod -> PaymentVariant.NotSupportedResult(it)
                    }
                }.toMutableList()
                // EmptyResult is always the last option. Choosing it emits paymentCompleted
                // without any payment.
                paymentMethods.add(PaymentVariant.EmptyResult)
                paymentVariantsSource.value = paymentMethods
            }

            is PaymentResult2.ErrorResult -> {
                val exception = VotingPaymentException(
                    paymentResult.errorMessage ?: "Error code: ${paymentResult.errorCode}"
                )
                failureSource.value = VotingFailureData.create(
                    title = voting.title,
                    votingId = voting.id,
                    error = exception
                )
            }
        }
    }

    /**
     * This does nothing when no order id is stored.
     */
    private fun cancelPendingVoting() {
        orderId?.let {
            votingManager
                .cancelOrder(it)
                .z(qj.a_2.c())
                .v()
        }
    }

    private fun createPaymentResultListener() = h.a_2 { handlePaymentResult(it) }

    private fun handlePaymentResult(paymentResult: PaymentResult) {
        paymentResult.handleResult(::handleSuccess, ::handleFailure)
    }

    private fun handleSuccess(successResult: PaymentResult.SuccessResult) {
        Ek.a_2.a.p("Payment Success ${successResult.bill}")
        orderId?.let { orderId ->
            transactionId?.let { transactionId ->
                val disposable = submitVotePayment(orderId, transactionId)
                    .z(qj.a_2.c())
                    .r(gj.a_2.a())
                    .m { showProgress() }
                    .h { hideProgress() }
                    .j { cancelPendingVoting() }
                    .x({ backEventSource.value = Unit }) { attachErrorLog(it) }
                pj.a_2.a(disposable, disposables)
            }
        }
    }

    private fun handleFailure(failureResult: PaymentResult.FailureResult) {
        Ek.a_2.a.c("Payment failed ${failureResult.message}")
        showError(Throwable(failureResult.message))
    }

    /**
     * cancelPendingVoting reads orderId, so it must run before orderId is cleared. postValue
     * allows calls from SDK callbacks on any thread.
     */
    private fun showError(error: Throwable) {
        transactionId = null
        cancelPendingVoting()
        orderId = null
        failureSource.postValue(VotingFailureData.create(voting.title, voting.id, error))
    }

    private fun attachErrorLog(error: Throwable) {
        Ek.a_2.a.d(error)
        showError(error)
    }

    companion object
}
