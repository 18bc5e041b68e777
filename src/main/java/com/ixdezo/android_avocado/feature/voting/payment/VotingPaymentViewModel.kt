/*
 * Loads the supported payment methods on construction and exposes them as variants, with a Web
 * option added last. The screen then picks one: the card and saved-card flows create a voting
 * order, get payment data from PaymentManager, and end by submitting the vote. New-card payments
 * are finished by the Velvetec SDK, which reports back through paymentSuccess/paymentError (set by
 * attachPaymentSdk) or through the result listener registered by startPayment. orderId and
 * transactionId are shared between the Rx chains that write them and the callbacks that read them,
 * and every error path clears both and declines the pending order. Results reach the UI as
 * one-shot events for completion, back navigation and failures.
 */
package com.ixdezo.android_avocado.feature.voting.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.Bill
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import androidx.activity.result.ActivityResultCallback
import com.ixdezo.android.payment.PaymentManager
import com.ixdezo.android.payment.Response
import com.ixdezo.android.payment.domain.model.PaymentData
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
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ui.events.SingleLiveEvent
import app.payment2.PaymentResult2
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper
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
    private val paymentManager: PaymentManager,
    private val votingManager: VotingManager,
    private val velvetecPayment: VelvetecHelper,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), VelvetecSDK.PaymentCallback {

    @Volatile
    private var orderId: String? = null
    /**
     * Payment UUID of the card payment in progress. It is set on the main thread just before the
     * SDK is launched, passed as the second argument of submitVotePayment, and cleared after
     * paymentSuccess submits or on any error.
     */
    private var transactionId: String? = null
    private val savedArgs = VotingPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Filled once by handlePaymentMethodsResponse, keeping the order the server returned plus the
     * trailing Web entry.
     */
    private val paymentVariantsSource = MutableLiveData<List<PaymentVariant>>()
    val paymentVariants: LiveData<List<PaymentVariant>> get() = paymentVariantsSource

    /**
     * One-shot event, emitted only when the Web variant is chosen.
     */
    private val paymentCompletedSource = SingleLiveEvent<Unit>()
    val paymentCompleted: LiveData<Unit?> get() = paymentCompletedSource

    /**
     * One-shot event fired after a vote payment has been submitted successfully.
     */
    private val backEventSource = SingleLiveEvent<Unit>()
    val backEvent: LiveData<Unit?> get() = backEventSource

    /**
     * Receives failures from loading payment methods and from showError. showError posts, so it
     * can be called from any thread.
     */
    private val failureSource = SingleLiveEvent<VotingFailureData>()
    val failureData: LiveData<VotingFailureData?> get() = failureSource

    private val selectedVariant: Variant
        get() = savedArgs.selectedVariant

    /**
     * The votes quantity doubles as the key into voting.superVotePrices: a quantity of 5 is priced
     * as superVotePrices[5].
     */
    private val selectedIndex: Int
        get() = savedArgs.votesQuantity

    private val voting: Voting
        get() = savedArgs.voting

    /**
     * Requested here, so the method list is loaded once for each view model instance.
     */
    init {
        loadPaymentOptions()
    }

    /**
     * Connects the fragment's payment result to handleSuccess/handleFailure, so card payments
     * launched later report back to this class.
     */
    fun startPayment(fragment: Fragment) {
        val resultListener = createPaymentResultListener()
        velvetecPayment.registerResultCallback(fragment, resultListener)
    }

    /**
     * A null choice does nothing. GPay and NotSupported are only logged and start no order. Web
     * skips payment entirely.
     */
    fun processPaymentMethod(paymentMethod: PaymentVariant?) = when (paymentMethod) {
        null -> Unit
        is PaymentVariant.Web -> emitPaymentCompleted()
        is PaymentVariant.GPay -> Timber.e("Unsupported payment method $paymentMethod")
        is PaymentVariant.Card -> payWithCard(paymentMethod)
        is PaymentVariant.NotSupported -> Timber.e("Unsupported payment method $paymentMethod")
        is PaymentVariant.SavedCard -> payWithSavedCard(paymentMethod)
    }

    /**
     * The SDK's code and message are dropped, and a generic voting server error is shown instead.
     * Through showError this also declines the pending order.
     */
    override fun paymentError(code: Int, message: String?) {
        showError(UndefinedVotingServerException())
    }

    override fun paymentSuccess(bill: Bill, paidWithGooglePay: Boolean) {
        Timber.w("paymentSuccess Bill = $bill, p1 = $paidWithGooglePay")
        // Submits only when both ids are still set. If showError has already cleared them, the
        // success callback does nothing.
        orderId?.let { order ->
            transactionId?.let { transaction ->
                submitVotePayment(order, transaction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgress() }
                    .doFinally { hideProgress() }
                    .subscribe({
                        // With transactionId cleared, a later success report for the same payment
                        // finds it null and does not submit the vote a second time.
                        transactionId = null
                        backEventSource.value = Unit
                    }) { attachErrorLog(it) }.addTo(disposables)
            }
        }
    }

    /**
     * Registers this class as the SDK's PaymentCallback, which is the path paymentSuccess and
     * paymentError are called through.
     */
    fun attachPaymentSdk(activity: FragmentActivity) {
        velvetecPayment.applyAppStyle(activity)
        velvetecPayment.setPaymentCallback(this)
    }

    /**
     * Creates the order, turns it into a card payment request, and hands the resulting card data
     * to the SDK. The vote is submitted later, from a success callback.
     */
    private fun payWithCard(paymentMethodResult: PaymentVariant.Card) {
        val paymentObservable = createVotingOrder().flatMap { orderId ->
            val order = buildPaymentOrder(orderId)
            mapPaymentMethods<PaymentData>(
                paymentManager.getCardPaymentData(order, paymentMethodResult.paymentMethod as PaymentMethod.Card)
            )
                .map {
                    // Keeping the order id with the payment data lets the subscriber use both. The
                    // cast throws if the data is not a card payment, and that error goes to
                    // attachErrorLog.
                    orderId to it as PaymentData.Card
                }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .doOnError {
                // Runs before the error subscriber, declining the order created earlier in this
                // chain.
                cancelPendingVoting()
            }
        paymentObservable.subscribe({
            // Stored before launching so the success callbacks can submit the vote with this UUID.
            transactionId = it.second.paymentUUID
            velvetecPayment.launchCardPayment(it.second, false)
        }, {
            attachErrorLog(it)
        }).addTo(disposables)
    }

    private fun payWithSavedCard(paymentMethodResult: PaymentVariant.SavedCard) {
        // A saved card is charged directly through PaymentManager without the SDK UI, so the vote
        // is submitted within this same chain.
        val paymentObservable = createVotingOrder().flatMap {
            val order = buildPaymentOrder(it)
            mapPaymentMethods<PaymentResult2.CardPaymentResult>(
                paymentManager.executePayViaSavedCard(
                    order,
                    (paymentMethodResult.paymentMethod as PaymentMethod.SavedCreditCard)
                )
            ).map { data -> it to data }
        }.flatMapCompletable {
            // Only these statuses let the vote be submitted; any other status fails the payment
            when (it.second.status) {
                // A null paymentUUID throws here, and a status outside these four raises
                // VotingPaymentException with the server's reason, or an empty message. Both end
                // in the error path, which declines the order.
                Status.CREATED, Status.COMPLETED, Status.PENDING, Status.UNKNOWN ->
                    submitVotePayment(it.first, it.second.paymentUUID!!)
                else -> throw VotingPaymentException(it.second.reason ?: "")
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .doOnError { cancelPendingVoting() }
        // Success means the vote was submitted, so the screen is told to go back.
        val disposable = paymentObservable.subscribe({ backEventSource.value = Unit }, { attachErrorLog(it) })

        disposable.addTo(disposables)
    }

    /**
     * voteForVariant emits the new order id, which is stored for the callbacks and for
     * cancelPendingVoting.
     */
    private fun createVotingOrder(): Single<String> {
        return votingUseCase.voteForVariant(
            voting = voting,
            variantId = selectedVariant.id,
            votesQuantity = selectedIndex
        ).doOnSuccess { orderId = it }
    }

    /**
     * Callers pass the payment's transaction UUID as the second argument.
     */
    private fun submitVotePayment(order: String, status: String) =
        votingUseCase.payForVoting(order, status)

    /**
     * Called inside flatMap, so a missing price key becomes an error in the payment chain and the
     * order is declined. The currency is fixed to UAH.
     */
    private fun buildPaymentOrder(orderId: String): PaymentRequestParams {
        val price = voting.superVotePrices[selectedIndex]
            ?: throw IllegalArgumentException("Price map does not contains key $selectedIndex")
        return PaymentRequestParams(orderId, price, "UAH")
    }

    /**
     * postValue delivers the event on the main thread whichever thread calls this.
     */
    private fun emitPaymentCompleted() {
        paymentCompletedSource.postValue(Unit)
    }

    /**
     * A load failure becomes a failure event for the current voting, and no variants are
     * published.
     */
    private fun loadPaymentOptions() {
        val disposable = paymentManager.getSupportedPaymentMethods("velvetec", null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                handlePaymentMethodsResponse(it)
            }, {
                Timber.e(it)
                failureSource.value = VotingFailureData.create(voting.title, voting.id, it)
            })
        disposable.addTo(disposables)
    }

    /**
     * Unwraps a Response: data is cast to T unchecked, so a wrong type only fails where the caller
     * uses it. An error response throws VotingPaymentException, with errorMessage or a code-based
     * fallback, into the Single's error path.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> mapPaymentMethods(paymentMethodsSingle: Single<out Response<*>>): Single<T> {
        return paymentMethodsSingle.map { result ->
            when (result) {
                is Response.DataResponse -> result.data as T
                is Response.ErrorResponse -> {
                    Timber.e("Request Failed: code = ${result.statusCode}, message = ${result.errorCode}")
                    throw VotingPaymentException(result.errorMessage ?: "Error code: ${result.errorCode}")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handlePaymentMethodsResponse(paymentResult: Response<*>) {
        when (paymentResult) {
            is Response.DataResponse -> {
                // Each PaymentMethod subtype maps to its matching variant, in the same order.
                val paymentMethods = (paymentResult.data as List<PaymentMethod>).map {
                    when (it) {
                        is PaymentMethod.Card -> PaymentVariant.Card(it)
                        is PaymentMethod.GooglePay -> PaymentVariant.GPay(it)
                        is PaymentMethod.SavedCreditCard -> PaymentVariant.SavedCard(it)
                        is PaymentMethod.NotSupported -> PaymentVariant.NotSupported(it)
                    }
                }.toMutableList()
                // Web, the variant without a payment method, is always the last option. Choosing
                // it emits paymentCompleted without any payment.
                paymentMethods.add(PaymentVariant.Web)
                paymentVariantsSource.value = paymentMethods
            }

            is Response.ErrorResponse -> {
                // The error message falls back to the error code when errorMessage is null.
                val exception = VotingPaymentException(
                    paymentResult.errorMessage ?: "Error code: ${paymentResult.errorCode}"
                )
                failureSource.value = VotingFailureData.create(
                    votingTitle = voting.title,
                    votingId = voting.id,
                    throwable = exception
                )
            }
        }
    }

    private fun cancelPendingVoting() {
        // Does nothing when no order exists. The decline runs on io as fire-and-forget; its
        // disposable is not added to disposables, and errors are only logged.
        orderId?.let {
            votingManager
                .declineOrder(it)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { error -> Timber.e(error) })
        }
    }

    private fun createPaymentResultListener() = ActivityResultCallback<PaymentResult> { handlePaymentResult(it) }

    private fun handlePaymentResult(paymentResult: PaymentResult) {
        // handleResult is given both handlers for the success and failure results.
        paymentResult.handleResult(::handleSuccess, ::handleFailure)
    }

    private fun handleSuccess(successResult: PaymentResult.SuccessResult) {
        Timber.w("Payment Success ${successResult.bill}")
        // Unlike paymentSuccess, this chain declines the order on error and leaves transactionId
        // set after submitting.
        orderId?.let { orderId ->
            transactionId?.let { transactionId ->
                val disposable = submitVotePayment(orderId, transactionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgress() }
                    .doFinally { hideProgress() }
                    .doOnError { cancelPendingVoting() }
                    .subscribe({ backEventSource.value = Unit }) { attachErrorLog(it) }
                disposable.addTo(disposables)
            }
        }
    }

    private fun handleFailure(failureResult: PaymentResult.FailureResult) {
        Timber.e("Payment failed ${failureResult.message}")
        // The failure message is wrapped in a plain Throwable, so showError declines the order and
        // reports it.
        showError(Throwable(failureResult.message))
    }

    private fun showError(error: Throwable) {
        // The order of these steps matters: cancelPendingVoting reads orderId, so the order is
        // declined before orderId is cleared. Clearing both ids stops later success callbacks from
        // submitting.
        transactionId = null
        cancelPendingVoting()
        orderId = null
        failureSource.postValue(VotingFailureData.create(voting.title, voting.id, error))
    }

    /**
     * Shared error handler for the subscriptions. It logs, then resets the payment state through
     * showError.
     */
    private fun attachErrorLog(error: Throwable) {
        Timber.e(error)
        showError(error)
    }

    companion object
}
