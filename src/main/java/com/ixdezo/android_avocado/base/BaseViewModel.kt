/*
 * Shared base for the app's view models. It takes its dependencies from a BaseViewModelArgs,
 * exposes a loading flag and a one-shot failure event, and turns thrown errors into Failure
 * values. Errors from handleError or handleErrorWithRetry pass through reportError, which maps
 * them, tells the network monitor and posts the result. handleErrorWithRetry also stores the error
 * and a retry lambda. retryLastRequest runs that lambda once and clears both, either when called
 * directly or when the observed network state turns available. For purchases,
 * mapSubscriptionOrPurchaseErrorResultToFailureAction builds a dialog model whose button lambdas
 * write navigation events into the caller's LiveData.
 */
package com.ixdezo.android_avocado.base

import com.ixdezo.android.data.util.logger.Logger
import session.UserSessionState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import io.reactivex.disposables.CompositeDisposable
import com.ixdezo.android.core.extensions.withInitialValue
import com.lordeLio.util.is500Error
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.util.NetworkMonitor
import java.net.ConnectException
import java.net.SocketTimeoutException
import navigation2.NavigationEvent
import retrofit2.HttpException
import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingComponentProvider
import ui.events.SingleLiveEvent

/**
 * Subclasses must pass a BaseViewModelArgs, and each dependency field below is copied from it
 * once, during construction.
 */
abstract class BaseViewModel(baseViewModelArgsHolder: BaseViewModelArgs) : ViewModel() {
    protected val globalDisposable2: CompositeDisposable = baseViewModelArgsHolder.globalDisposable
    protected val networkChecker: NetworkInfoHelper = baseViewModelArgsHolder.networkChecker
    protected val networkMonitor: NetworkMonitor = baseViewModelArgsHolder.networkMonitor
    protected val resourceProvider: ResourceProvider = baseViewModelArgsHolder.resourceProvider
    protected val schedulerProvider2: DataSourceProvider = baseViewModelArgsHolder.schedulerProvider
    protected val shortsOnboardingDialogSpecFactory2: ShortsOnboardingComponentProvider =
        baseViewModelArgsHolder.shortsOnboardingDialogSpecFactory
    private val notWhileOneSignalPolicy2: OneSignalSubscriptionPolicy =
        baseViewModelArgsHolder.notWhileOneSignalPolicy
    /**
     * Open so a subclass can override it; isUserSessionActive reads through the property, so an
     * override is the one asked.
     */
    open val userSessionState2: UserSessionState = baseViewModelArgsHolder.userSessionState
    /**
     * Owned by this view model and disposed in onCleared, unlike globalDisposable2, which comes in
     * through the args.
     */
    protected val disposables = CompositeDisposable()

    /**
     * Open so a subclass can supply its own LiveData; showProgress and hideProgress go through the
     * property, so they write into the override.
     */
    open val loadingState: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>().withInitialValue(false)

    /**
     * Posted to by reportError for every handled error except RemoteServerError.ConsumedError.
     */
    val failureEvent = SingleLiveEvent<Failure>()
    /**
     * Last network state seen by updateProgressVisible. Because it starts at true, a first
     * observed true is ignored, and only a false or a later change reaches onNetworkStatusChanged.
     */
    private var progressVisible = true

    /**
     * With dispatchNow, setValue notifies observers at once and must run on the main thread.
     * Otherwise postValue queues the change for the main thread and may be called from any thread.
     * If several posts arrive before dispatch, only the last value is delivered.
     */
    fun showProgress(dispatchNow: Boolean = false) {
        if (dispatchNow) {
            loadingState.setValue(true)
        } else {
            loadingState.postValue(true)
        }
    }

    /**
     * Same as showProgress. Mixing the two modes can reorder values: showProgress() followed by
     * hideProgress(true) ends at true once the queued post is dispatched.
     */
    fun hideProgress(dispatchNow: Boolean = false) {
        if (dispatchNow) {
            loadingState.setValue(false)
        } else {
            loadingState.postValue(false)
        }
    }

    /**
     * The two network checks below ask different objects: isNetworkConnected asks networkChecker,
     * and isNetworkAvailable asks networkMonitor.
     */
    fun isUserSessionActive(): Boolean = userSessionState2.isSessionActive()

    fun isNetworkConnected(): Boolean = networkChecker.isConnected()

    fun isNetworkAvailable(): Boolean = networkMonitor.isNetworkAvailable()

    /**
     * Used only by reportError. It turns any throwable into the Failure posted on failureEvent.
     */
    private fun mapToFailure(e: Throwable): Failure {
        // The 500 check comes before the when. So a RemoteServerError.ServerError500 becomes
        // General.ServerError500 even if it is itself a Failure, and an HttpException whose code
        // passes is500Error is settled here rather than in the fallback.
        if (e is RemoteServerError.ServerError500 || (e is HttpException && e.code().is500Error())) {
            return General.ServerError500
        }
        // Any other Failure passes through unchanged. Refused connections and socket timeouts
        // count as connection problems whatever the current connectivity.
        return when (e) {
            is Failure -> e
            is ConnectException,
            is SocketTimeoutException -> General.NetworkConnection(resourceProvider.getStringOrEmpty(R.string.all_general_connectionError))

            else -> if (networkChecker.isConnected()) {
                // Unknown errors are split on current connectivity. For example, an
                // IllegalStateException while connected becomes ServerError, while offline it
                // becomes NetworkConnection with the shared connection error text.
                General.ServerError()
            } else {
                General.NetworkConnection(resourceProvider.getStringOrEmpty(R.string.all_general_connectionError))
            }
        }
    }

    /**
     * Builds the dialog model for a failed subscription or purchase. eventLiveData receives the
     * navigation its buttons trigger, and retryAction is used only when the error is not a
     * PurchaseError.
     */
    fun mapSubscriptionOrPurchaseErrorResultToFailureAction(
        eventLiveData: MutableLiveData<NavigationEvent>,
        retryAction: () -> Unit,
        error: Throwable?,
        tariffId: String? = null,
        superPowerId: String,
        orderTitle: String = "",
    ): SubscriptionEvent.Purchase.Failure {
        // A null error fails the is check, so it takes the generic branch with a retry button.
        return if (error is PurchaseError) {
            mapPurchaseError(eventLiveData, error, tariffId, superPowerId, orderTitle)
        } else {
            // Generic case: the filled button runs the caller's retryAction directly, there is no
            // stroked button, and the service button emits a call to the support phone.
            SubscriptionEvent.Purchase.Failure(
                type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
                title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_failure_title),
                subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.all_general_connectionError)),
                filledButtonText = resourceProvider.getStringOrEmpty(R.string.all_general_retry),
                filledButtonAction = retryAction,
                strokedButtonText = null,
                strokedButtonAction = null,
                serviceButtonAction = { emitServerErrorState(eventLiveData, this) },
            )
        }
    }

    /**
     * Must be called for onNetworkStatusChanged to fire at all. Each call adds one more observer
     * tied to lifecycleOwner, and updateProgressVisible drops values that repeat the last state.
     */
    fun observeNetworkState(lifecycleOwner: LifecycleOwner) {
        networkMonitor.getNetworkState()
            .observe(lifecycleOwner) { updateProgressVisible(it) }
    }

    /**
     * Set together by handleErrorWithRetry and cleared together by retryLastRequest.
     */
    private var retryAction: (() -> Unit)? = null
    private var lastError: Throwable? = null

    /**
     * Called when the fact of there being a network error changes. By default, the [BaseViewModel]
     * will retry the last request when it becomes possible again. Override this method if you want
     * different behavior.
     */
    open fun onNetworkStatusChanged(networkAvailable: Boolean) {
        // Going offline does nothing by default; only the change to available runs the stored
        // retry.
        if (networkAvailable) {
            retryLastRequest()
        }
    }

    /**
     * Runs the stored action at most once. Both fields are reset after the invoke, so a second
     * call with no new error in between does nothing.
     */
    fun retryLastRequest() {
        Logger.info("retryLastRequest()")

        // Does nothing when no action is stored, for example after handleError alone or after a
        // ConsumedError.
        retryAction?.invoke()

        retryAction = null
        lastError = null
    }

    /**
     * These accessors let subclasses read or replace the retry state without going through
     * handleErrorWithRetry. An action set here runs on the next retryLastRequest or the next
     * network recovery.
     */
    protected fun setLastError(value: Throwable?) {
        lastError = value
    }

    protected fun getLastError(): Throwable? = lastError

    protected fun setRetryAction(value: (() -> Unit)?) {
        retryAction = value
    }

    protected fun getRetryAction(): (() -> Unit)? = retryAction

    /**
     * ConsumedError is dropped before anything is stored. Any earlier retry action stays in place,
     * and no failure is posted.
     */
    protected fun handleErrorWithRetry(error: Throwable, retryAction: (() -> Unit)?) {
        if (error is RemoteServerError.ConsumedError) return

        // The error and action are stored before reportError, so they are already in place when
        // the failure is posted and the network monitor is told.
        lastError = error
        this.retryAction = retryAction

        reportError(error)
    }

    /**
     * Unlike handleErrorWithRetry, this leaves retryAction and lastError untouched, so an earlier
     * retry can still run on reconnect.
     */
    protected open fun handleError(error: Throwable) {
        if (error is RemoteServerError.ConsumedError) return

        reportError(error)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the view model's own disposables are disposed; globalDisposable2 is not touched
        // here.
        disposables.dispose()
    }

    /**
     * visible is the observed network state, not the loading flag. For example, true to false
     * calls onNetworkStatusChanged(false), a repeated false is ignored, and false to true triggers
     * the retry.
     */
    private fun updateProgressVisible(visible: Boolean) {
        if (visible == progressVisible) {
            return
        }

        progressVisible = visible
        onNetworkStatusChanged(visible)
    }

    /**
     * Steps run in order: log, map, pass the raw throwable to the network monitor, then post the
     * mapped failure. postValue lets this run from a background thread.
     */
    private fun reportError(e: Throwable) {
        Logger.debug(e.toString())
        val failure = mapToFailure(e)
        networkMonitor.onNetworkError(e)
        failureEvent.postValue(failure)
    }

    /**
     * Used only for NotProviderForTheNumber outside the super power case. Its subtitle comes from
     * getErrorMessage, confirm emits Back, and the service button starts a support call.
     */
    private fun mapRetryableFailure(
        eventLiveData: MutableLiveData<NavigationEvent>,
        error: PurchaseError,
    ): SubscriptionEvent.Purchase.Failure =
        SubscriptionEvent.Purchase.Failure(
            type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
            title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_failure_title),
            subtitle = AlignmentText(getErrorMessage(error)),
            filledButtonText = resourceProvider.getStringOrEmpty(R.string.all_general_confirm),
            filledButtonAction = { emitIdleForRetry(eventLiveData) },
            strokedButtonText = null,
            strokedButtonAction = null,
            serviceButtonAction = { emitRetryErrorState(eventLiveData, this) },
            error = error,
        )

    /**
     * Picks a dialog model by PurchaseError subtype. Every button lambda ends in one of the emit
     * methods below, which write into eventLiveData.
     */
    private fun mapPurchaseError(
        eventLiveData: MutableLiveData<NavigationEvent>,
        error: PurchaseError,
        tariffId: String?,
        superPowerId: String,
        orderTitle: String,
    ): SubscriptionEvent.Purchase.Failure {
        // Both lambdas are built once and shared by most branches. Inside them, this is the view
        // model, so the emit methods read its resourceProvider.
        val emitIdleState: () -> Unit = { this.emitIdleState(eventLiveData) }
        val emitGeneralErrorState: () -> Unit = { this.emitGeneralErrorState(eventLiveData, this) }

        // Super power case: one of three error kinds, with tariffId equal to superPowerId.
        // tariffId defaults to null while superPowerId is non-null, so a call without tariffId
        // always goes to the when below. For example, ServiceAlreadyExists with tariffId "x" and
        // superPowerId "x" lands here; with superPowerId "y" it reaches the SHADY_FAILURE branch.
        return if ((error is PurchaseError.NotProviderForTheNumber || error is PurchaseError.ServiceAlreadyExists || error is PurchaseError.TariffNotPayed) && tariffId == superPowerId) {
            // Only TariffNotPayed gets resource texts here; its confirm emits Back and its service
            // button starts a support call.
            if (error is PurchaseError.TariffNotPayed) {
                SubscriptionEvent.Purchase.Failure(
                    type = SubscriptionEvent.Purchase.Failure.Type.SUPER_POWER,
                    title = resourceProvider.getStringOrEmpty(R.string.subscription_super_power_activate_failure_title),
                    subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.subscription_super_power_call_to_operator)),
                    filledButtonText = resourceProvider.getStringOrEmpty(R.string.main_payment_not_required_go_operator_button),
                    filledButtonAction = emitIdleState,
                    strokedButtonText = null,
                    strokedButtonAction = null,
                    serviceButtonAction = emitGeneralErrorState,
                    error = error,
                )
            } else {
                // NotProviderForTheNumber and ServiceAlreadyExists share this SUPER_POWER model,
                // with no texts set.
                SubscriptionEvent.Purchase.Failure(
                    type = SubscriptionEvent.Purchase.Failure.Type.SUPER_POWER,
                    title = "",
                    subtitle = AlignmentText(""),
                    filledButtonText = "",
                    filledButtonAction = emitIdleState,
                    strokedButtonText = null,
                    strokedButtonAction = null,
                    serviceButtonAction = emitGeneralErrorState,
                    error = error,
                )
            }
        } else {
            // The when takes the first branch that matches. A PurchaseError matching none of the
            // listed types, including TariffNotPayed outside the super power case, uses the last
            // branch.
            when (error) {
                is PurchaseError.ProductNotFound -> {
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
                        title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_failure_title),
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_sms)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.all_general_confirm),
                        filledButtonAction = emitIdleState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }

                is PurchaseError.PhoneNumberInactive -> {
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
                        title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_failure_title),
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_inactive_number)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.all_general_confirm),
                        filledButtonAction = emitIdleState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }

                is PurchaseError.NotEnoughMoney -> {
                    // The add button and the service button both open the receive back URL in the
                    // browser; the stroked button emits Back.
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.UPA_NOT_ENOUGH_MONEY,
                        title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_available_balance_low),
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.all_general_add)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.all_general_add),
                        filledButtonAction = { emitPaymentRequiredState(eventLiveData, this) },
                        strokedButtonText = resourceProvider.getStringOrEmpty(R.string.subscription_upa_recieve_back),
                        strokedButtonAction = emitIdleState,
                        serviceButtonAction = { emitPaymentRequiredRetryState(eventLiveData, this) },
                        error = error,
                    )
                }

                is PurchaseError.NotEnoughMoneyFTTB -> {
                    // Same navigation targets as NotEnoughMoney, with texts for the FTTB case.
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.UPA_NOT_ENOUGH_MONEY,
                        title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_payment_not_required_title),
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.subscription_upa_payment_not_required_order_message_ftb)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.subscription_upa_payment_not_required_go_shop_button),
                        filledButtonAction = { emitFttbPaymentRequiredState(eventLiveData, this) },
                        strokedButtonText = resourceProvider.getStringOrEmpty(R.string.subscription_upa_recieve_back),
                        strokedButtonAction = emitIdleState,
                        serviceButtonAction = { emitFttbPaymentRequiredRetryState(eventLiveData, this) },
                        error = error,
                    )
                }

                is PurchaseError.WrongTarrifid -> {
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
                        title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_failure_title),
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_wrong_tariff_id)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.all_general_confirm),
                        filledButtonAction = emitIdleState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }

                is PurchaseError.ServiceAlreadyExists,
                is PurchaseError.ServiceAlreadyExistsFTTB,
                -> {
                    // The SHADY_FAILURE type is shared with the NotAllowedToPurchase branch below;
                    // confirm emits Back.
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.SHADY_FAILURE,
                        title = "",
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.shady_failure_buy_action_text)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.shady_failure_button_text),
                        filledButtonAction = emitIdleState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }

                is PurchaseError.NotProviderForTheNumber -> mapRetryableFailure(eventLiveData, error)
                is PurchaseError.NotProviderForTheNumberFTTB -> {
                    // The only branch that uses orderTitle, formatting it into the subtitle
                    // through getString. Both buttons start a support call.
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
                        title = resourceProvider.getStringOrEmpty(R.string.not_fttb_alert_title),
                        subtitle = AlignmentText(resourceProvider.getString(R.string.subscription_upa_error_order_message_ftb, orderTitle)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_failure_change_number),
                        filledButtonAction = emitGeneralErrorState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }

                is PurchaseError.NumberNotExist,
                is PurchaseError.NumberNotExistFTTB,
                -> {
                    // Both buttons of the wrong number dialog start a support call rather than
                    // emitting Back.
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
                        title = resourceProvider.getStringOrEmpty(R.string.wrong_number_error_banner_title),
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.wrong_number_error_banner_message)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.wrong_number_error_confirm_button_title),
                        filledButtonAction = emitGeneralErrorState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }

                is PurchaseError.NotAllowedToPurchase,
                is PurchaseError.NotAllowedToPurchaseFTTB,
                -> {
                    // Confirm emits Back, and the service button starts a support call.
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.SHADY_FAILURE,
                        title = resourceProvider.getStringOrEmpty(R.string.you_cant_buy_banner_title),
                        subtitle = AlignmentText(resourceProvider.getStringOrEmpty(R.string.you_cant_buy_banner_message)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.you_cant_buy_confirm_button_title),
                        filledButtonAction = emitIdleState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }

                else -> {
                    // Fallback branch: its text comes from getErrorMessage. For example,
                    // ThrottleExceeded gets the throttle message, and an unlisted subtype gets the
                    // general error text.
                    SubscriptionEvent.Purchase.Failure(
                        type = SubscriptionEvent.Purchase.Failure.Type.GENERAL,
                        title = resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_failure_title),
                        subtitle = AlignmentText(getErrorMessage(error)),
                        filledButtonText = resourceProvider.getStringOrEmpty(R.string.all_general_confirm),
                        filledButtonAction = emitIdleState,
                        strokedButtonText = null,
                        strokedButtonAction = null,
                        serviceButtonAction = emitGeneralErrorState,
                        error = error,
                    )
                }
            }
        }
    }

    /**
     * Every emit method assigns eventLiveData.value, which is setValue. So the button lambdas must
     * be invoked on the main thread.
     */
    private fun emitIdleState(eventLiveData: MutableLiveData<NavigationEvent>) {
        eventLiveData.value = NavigationEvent.Back
    }

    /**
     * viewModel is the instance captured by the calling lambda, so its resourceProvider is this
     * view model's own.
     */
    private fun emitGeneralErrorState(eventLiveData: MutableLiveData<NavigationEvent>, viewModel: BaseViewModel) {
        val phone = viewModel.resourceProvider.getStringOrEmpty(R.string.subscription_upa_support_phone)
        eventLiveData.value = NavigationEvent.ToCall(phone)
    }

    /**
     * Reads the receive back URL resource and emits ToBrowser with it; the three methods that
     * follow emit the same event.
     */
    private fun emitPaymentRequiredState(eventLiveData: MutableLiveData<NavigationEvent>, viewModel: BaseViewModel) {
        val term = viewModel.resourceProvider.getStringOrEmpty(R.string.subscription_upa_recieve_back_url)
        eventLiveData.value = NavigationEvent.ToBrowser(term)
    }

    private fun emitPaymentRequiredRetryState(eventLiveData: MutableLiveData<NavigationEvent>, viewModel: BaseViewModel) {
        val term = viewModel.resourceProvider.getStringOrEmpty(R.string.subscription_upa_recieve_back_url)
        eventLiveData.value = NavigationEvent.ToBrowser(term)
    }

    private fun emitFttbPaymentRequiredState(eventLiveData: MutableLiveData<NavigationEvent>, viewModel: BaseViewModel) {
        val term = viewModel.resourceProvider.getStringOrEmpty(R.string.subscription_upa_recieve_back_url)
        eventLiveData.value = NavigationEvent.ToBrowser(term)
    }

    private fun emitFttbPaymentRequiredRetryState(eventLiveData: MutableLiveData<NavigationEvent>, viewModel: BaseViewModel) {
        val term = viewModel.resourceProvider.getStringOrEmpty(R.string.subscription_upa_recieve_back_url)
        eventLiveData.value = NavigationEvent.ToBrowser(term)
    }

    /**
     * Supplies subtitle text for the retryable and fallback dialogs. Three channel-related
     * subtypes share one message, and anything else gets the general error text.
     */
    private fun getErrorMessage(error: PurchaseError): String {
        return when (error) {
            is PurchaseError.NotKSSubscriber -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_not_subscriber)
            is PurchaseError.NotAllowedToPurchase -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_not_allowed)
            is PurchaseError.InternalError -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_internal)
            is PurchaseError.NumberNotExist -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_number_not_exist)
            is PurchaseError.WrongPhoneNumber -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_wrong_number)
            is PurchaseError.NotProviderForTheNumber -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_tariff_failure)
            is PurchaseError.ServiceNotActivated -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_service_not_activated)
            is PurchaseError.ThrottleExceeded -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_throttle)
            is PurchaseError.TooManyRequests -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_too_many_requests)
            is PurchaseError.NotRecognized -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_not_recognized)
            is PurchaseError.BadRequest -> resourceProvider.getStringOrEmpty(R.string.subscription_upa_purchase_error_bad_request)
            is PurchaseError.WrongChannel,
            is PurchaseError.NotUpaProduct,
            is PurchaseError.SubscriptionTypeNotFound,
            -> resourceProvider.getStringOrEmpty(R.string.error_general_message_wrong_channel)

            else -> resourceProvider.getStringOrEmpty(R.string.general_error_text)
        }
    }

    /**
     * Used by the generic, non-PurchaseError dialog. It emits a call to the support phone
     * resource.
     */
    private fun emitServerErrorState(eventLiveData: MutableLiveData<NavigationEvent>, viewModel: BaseViewModel) {
        val phone = viewModel.resourceProvider.getStringOrEmpty(R.string.subscription_upa_support_phone)
        eventLiveData.value = NavigationEvent.ToCall(phone)
    }

    /**
     * Confirm action of mapRetryableFailure; it emits Back.
     */
    private fun emitIdleForRetry(eventLiveData: MutableLiveData<NavigationEvent>) {
        eventLiveData.value = NavigationEvent.Back
    }

    /**
     * Service action of mapRetryableFailure; it emits a call to the support phone.
     */
    private fun emitRetryErrorState(eventLiveData: MutableLiveData<NavigationEvent>, viewModel: BaseViewModel) {
        val phone = viewModel.resourceProvider.getStringOrEmpty(R.string.subscription_upa_support_phone)
        eventLiveData.value = NavigationEvent.ToCall(phone)
    }
}
