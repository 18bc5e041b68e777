/*
 * Runs the login screen: typed text reaches a subject through emitOtpInput, and once
 * startLoginSubscription has subscribed, updateLoginInput sorts it into a phone or contract login
 * and stores it in loginInput and authType. validateAndSubmit then acts on that type: it requests
 * an OTP, moves to the password step or reports an input error. submitOtp and
 * submitContractCredentials check their fields and call submitLogin, which runs a use-case login
 * whose result saves the profile type or becomes a navigation, failure or retry event. Results
 * reach the view through eventLiveData and timerLiveData. args and viewHolder must be assigned
 * before the methods that read them run.
 */
package com.ixdezo.android_avocado.feature.auth

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.model.login.OtpChannelType
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager
import com.ixdezo.android_avocado.analytics.model.AnalyticsFTTPError
import com.ixdezo.android_avocado.analytics.model.AnalyticsOtpError
import com.ixdezo.android_avocado.analytics.model.AnalyticsPhoneError
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase
import com.ixdezo.android_avocado.feature.auth.usecase.ErrorType
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureToggleManager
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor
import com.ixdezo.android_avocado.util.digitsOnly
import com.ixdezo.android_avocado.util.normalizePhoneNumber
import com.ixdezo.android_avocado.util.phone.PhoneVerifier
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.text.DateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import navigation2.NavigationEvent
import ui.events.SingleLiveEvent
import timber.log.Timber

/**
 * Listens to lifecycle events to attach and detach the subscription delegate, and to auth changes
 * to close the screen once the user is logged in.
 */
class AuthViewModel(
    private val phoneVerifier: PhoneVerifier,
    private val authRepository: AuthRepository,
    private val analyticsManager: AnalyticsManager,
    private val featureToggleManager: FeatureToggleManager,
    private val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor,
    private val analyticsSessionManager: AnalyticsSessionManager,
    private val validatePhoneUseCase: ValidateUkrPhoneUseCase,
    private val deepLinkHandleUseCase: DeepLinkHandleUseCase,
    private val authUseCase: AuthUseCase,
    private val userProfileTypeConfigurationManager: UserProfileTypeConfigurationManager,
    private val profileMapper: ProfileMapper,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder),
    LifecycleEventObserver,
    GlobalNavigationActionObserver<CallbackAction>,
    AuthChangeListener {

    /**
     * Read by checkPromptNavigation and saveUserProfile; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: AuthFragmentArgs
    /**
     * Only showHint reads it; it has the same lateinit rule as args.
     */
    lateinit var viewHolder: AuthViewHolder

    /**
     * Each login or OTP request overwrites this, so disposeLogin can cancel only the latest one;
     * earlier requests stay in disposables until the view model clears them.
     */
    private var loginDisposable: Disposable? = null

    /**
     * Holds at most one running resend countdown, because startOtpCountdown cancels the previous
     * one first.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set once the promo-code sheet event has been posted.
     */
    private var promptNavigationDone = false
    /**
     * Set once the giveaway sheet event has been posted.
     */
    private var promptNavigationDoneForce = false
    /**
     * Starts as UNDEFINE and is changed by updateLoginInput, submitOtp and
     * submitContractCredentials; submitLogin and validateAndSubmit branch on it.
     */
    private var authType: AuthType = AuthType.UNDEFINE
    var loginInput: String = ""
        private set

    /**
     * A PublishSubject does not replay, so values emitted before startLoginSubscription subscribes
     * never reach updateLoginInput, and each extra call to startLoginSubscription adds one more
     * subscriber.
     */
    private val eventPublishSubject: PublishSubject<String> = PublishSubject.create()

    val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(this, authRepository)

    /**
     * Carries values of mixed types: LoginActionEvent, NavigationEvent.ToCall and CallbackAction.
     */
    private val _eventsLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    val eventLiveData: SingleLiveEvent<Any> get() = _eventsLiveData

    /**
     * Holds the formatted countdown text, and an empty string once the countdown ends.
     */
    private val _timer: MutableLiveData<String> = MutableLiveData()
    val timerLiveData: LiveData<String> get() = _timer

    /**
     * Each read builds a new link from the use case; no value is cached.
     */
    val deepLinkLoginUrl: String
        get() = deepLinkHandleUseCase.buildLink(deepLinkHandleUseCase.getEmptyDeepLink())

    val deepLinkSecondaryUrl: String
        get() = deepLinkHandleUseCase.buildLink(deepLinkHandleUseCase.getPromoCodeDeepLink())

    /**
     * Only the LoggedIn state has an effect, and it also sets the crash keys. postValue lets this
     * run from any thread.
     */
    override fun onAuthStateChanged(state: AuthState) {
        if (state == AuthState.LoggedIn) {
            _eventsLiveData.postValue(LoginActionEvent.DismissEvent)
            setCrashKeys()
        }
    }

    /**
     * The delegate is attached on ON_START and detached on ON_STOP, so CallbackAction values are
     * handled only while the owner is started.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                attachSubscriptionDelegate()
            }

            Lifecycle.Event.ON_STOP -> {
                detachSubscriptionDelegate()
            }

            else -> {}
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Logs in with a phone number and token. doFinally hides progress on success, error or
     * dispose, and a failure passes a retry lambda that resubscribes with the same arguments.
     */
    private fun submitContractLogin(phoneNumber: String, password: String) {
        val contractLogin = authUseCase.loginByToken(phoneNumber, password)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .doOnSuccess { cancelTimer() }
            .subscribeBy(
                onSuccess = { user ->
                    saveUserProfile(user)
                },
                onError = { error ->
                    handleErrorWithRetry(error) { submitContractLogin(phoneNumber, password) }
                }
            )

        loginDisposable = contractLogin.also { disposables.add(it) }
    }

    /**
     * LoginError values go to dispatchLoginError with no retry action, while any other error gets
     * a retry that repeats the same call. Progress is hidden through doOnEvent on success or
     * error.
     */
    private fun submitPhoneLogin(phone: String, pass: String, firstPrompt: Boolean, source: ViewStateListener.NextButtonType) {
        val phoneLogin = authUseCase.loginByPhone(source, phone, pass, firstPrompt)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .doOnSubscribe { showProgress() }
            .doOnEvent { _, _ -> hideProgress() }
            .doOnSuccess { cancelTimer() }
            .subscribeBy(
                onSuccess = { user -> saveUserProfile(user) },
                onError = { error ->
                    Timber.d(error)
                    if (error is LoginError) {
                        dispatchLoginError(error, phone, null)
                    } else {
                        handleErrorWithRetry(error) { submitPhoneLogin(phone, pass, firstPrompt, source) }
                    }
                }
            )

        loginDisposable = phoneLogin.also { disposables.add(it) }
    }

    /**
     * The checks run in order, and the first matching subtype wins. The two multi-account and
     * no-TV-package cases navigate with the input and the error's token. Any other LoginError goes
     * to failureEvent.
     */
    private fun dispatchLoginError(error: LoginError, input: String, onError: (() -> Unit)?) {
        if (error is LoginError.InvalidOtpError) {
            // The onError passed here becomes the retry action, and submitPhoneLogin passes null.
            handleErrorWithRetry(error, onError)
            return
        }
        if (error is LoginError.SubscriberHasMultiAccount) {
            _eventsLiveData.value = LoginActionEvent.NavigateToMultiAccount(input, error.token)
            return
        }

        if (error is LoginError.SubscriberHasNotTvPackage) {
            _eventsLiveData.value = LoginActionEvent.NavigateToCallback(input, error.token)
            return
        }
        failureEvent.value = error
    }

    /**
     * loginInput is stored raw before the type is resolved, so resolveAuthType sees the text as
     * typed. A blank value becomes UNDEFINE without calling the resolver.
     */
    private fun updateLoginInput(value: String) {
        loginInput = value
        val determiningType = when {
            value.isBlank() -> AuthType.UNDEFINE
            else -> {
                resolveAuthType(loginInput)
            }
        }
        // Only phone input is rewritten with digitsOnly; contract input is kept exactly as typed.
        if (determiningType == AuthType.PHONE) {
            loginInput = value.digitsOnly()
        }
        authType = determiningType
    }

    /**
     * An exception from phoneVerifier.validate becomes null, and only then does the prefix check
     * decide. If validate returns true the input is PHONE, if it returns false it is CONTRACT, and
     * if it throws, hasUkrPrefix chooses between the two.
     */
    private fun resolveAuthType(value: String): AuthType {
        val validPhone = runCatching { phoneVerifier.validate(value) }.getOrNull()
        val hasCountryCode = validPhone ?: validatePhoneUseCase.hasUkrPrefix(value)
        return if (hasCountryCode) AuthType.PHONE else AuthType.CONTRACT
    }

    /**
     * Only the first request navigates to OTP entry; restartLogin passes false, so a resend stays
     * on the current screen.
     */
    private fun postAutoFillOtp(input: String, firstPrompt: Boolean) {
        if (firstPrompt) {
            val groupedInput = phoneVerifier.formatForDisplay(input)
            _eventsLiveData.postValue(LoginActionEvent.NavigateToEnterOtp(groupedInput))
        }
    }

    /**
     * Strips one leading plus sign, for example "+12345" becomes "12345". The retry passes the
     * stripped number and a null channel, so a retried request always uses the default requestOtp
     * overload.
     */
    private fun requestOtpAndSubscribe(phone: String, firstPrompt: Boolean, onConfirmed: OtpChannelType? = null) {
        val pureNumber = phone.removePrefix("+")
        loginDisposable = requestOtp(pureNumber, onConfirmed)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .doOnSubscribe { showProgress() }
            // the resend countdown starts once the code has been sent
            .doOnComplete { startOtpCountdown() }
            .doFinally { hideProgress() }
            .subscribe(
                { postAutoFillOtp(pureNumber, firstPrompt) },
                { throwable ->
                    Timber.d(throwable)
                    logLoginFailure(throwable)
                    handleErrorWithRetry(throwable) { requestOtpAndSubscribe(pureNumber, firstPrompt, null) }
                }
            ).also { disposables.add(it) }
    }

    /**
     * Picks the requestOtp overload: the channel-specific call only when a channel is given.
     */
    private fun requestOtp(phone: String, channelType: OtpChannelType?) =
        if (channelType == null) {
            authRepository.requestOtp(phone)
        } else {
            authRepository.requestOtp(phone, channelType)
        }

    private fun logLoginFailure(throwable: Throwable) {
        with(analyticsManager) {
            logMenuOpen()
        }
    }

    /**
     * The parameter shadows the authType field. CONTRACT and PHONE each log a different analytics
     * call, and UNDEFINE logs nothing.
     */
    private fun trackNextButtonClick(
        authType: AuthType,
        source: ViewStateListener.NextButtonType
    ) {
        when (authType) {
            AuthType.CONTRACT ->
                analyticsManager.logNextButtonTap(source)

            AuthType.PHONE ->
                analyticsManager.logNextButtonPressed(source)

            AuthType.UNDEFINE -> {}
        }
    }

    private fun trackContractNext(source: ViewStateListener.NextButtonType) =
        analyticsManager.logNextButtonState(source)

    /**
     * A null error type maps to None, so a valid number is still logged, with no error.
     */
    private fun trackPhoneError(
        source: ViewStateListener.NextButtonType,
        errorType: ErrorType?
    ) {
        val error = when (errorType) {
            ErrorType.FieldIsEmpty -> AnalyticsPhoneError.EmptyField
            ErrorType.IncorrectNumber -> AnalyticsPhoneError.IncorrectNumber
            null -> AnalyticsPhoneError.None
        }
        analyticsManager.logPhoneError(source, error)
    }

    private fun trackOtpError() =
        analyticsManager.logOtpError(AnalyticsOtpError.EmptyField)

    /**
     * The checks run in order: both fields missing gives EmptyField before the single-field cases
     * are tried. An empty list maps to null and logs nothing.
     */
    private fun trackInputErrors(fields: List<LoginActionEvent.InputDataError.Field>) {
        val error = when {
            LoginActionEvent.InputDataError.Field.LOGIN in fields &&
                LoginActionEvent.InputDataError.Field.PASSWORD in fields -> {
                AnalyticsFTTPError.EmptyField
            }

            LoginActionEvent.InputDataError.Field.PASSWORD in fields -> {
                AnalyticsFTTPError.EmptyPassword
            }

            LoginActionEvent.InputDataError.Field.LOGIN in fields -> {
                AnalyticsFTTPError.EmptySubscription
            }

            else -> null
        }

        error?.let { analyticsManager.logPhoneError(it) }
    }

    /**
     * Screen ids 0, 1 and 3 map to a destination; any other id, 2 included, is logged with a null
     * destination.
     */
    private fun trackLoginDestination(screenId: Int, loginText: String) {
        val from: AnalyticsManager.LoginDestination? =
            when (screenId) {
                0 -> AnalyticsManager.LoginDestination.FROM_VOD
                1 -> AnalyticsManager.LoginDestination.FROM_LIVE
                3 -> AnalyticsManager.LoginDestination.FROM_MENU
                else -> null
            }
        analyticsManager.logLogin(from, loginText)
    }

    /**
     * Runs for 14000 ms and ticks every 1000 ms. For example, a tick with 13990 ms left gives 0
     * minutes and 13 % 60 = 13 seconds, which formats as "00:13" inside the string resource.
     */
    private fun startOtpCountdown() {
        val timerFormat = 14000L
        cancelTimer()
        // CountDownTimer calls onTick and onFinish on the thread that created it, and those
        // callbacks use setValue on _timer.
        timer = object : CountDownTimer(timerFormat, 1000) {
            override fun onFinish() {
                _timer.value = ""
            }

            override fun onTick(millisUntilFinished: Long) {
                _timer.value = resourceProvider.getString(
                    R.string.auth_code_timer,
                    String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )

                )
            }
        }.start()
    }

    /**
     * The login time is formatted with the default locale's date-time format at the moment the
     * LoggedIn state arrives.
     */
    private fun setCrashKeys() {
        Firebase.crashlytics.setCustomKeys {
            val loginTime =
                DateFormat.getDateTimeInstance().format(Calendar.getInstance().time)

            key("loginTime", loginTime)
        }
    }

    /**
     * Resets the analytics session and logs the tap before logging in. It reads the authType
     * field, which the public callers set just before calling it. UNDEFINE starts no request and
     * emits no event.
     */
    private fun submitLogin(
        input: String,
        secret: String,
        source: ViewStateListener.NextButtonType,
        firstPrompt: Boolean
    ) {
        analyticsSessionManager.reset()
        trackNextButtonClick(authType, source)
        when (authType) {
            AuthType.CONTRACT -> loginWithContract(input, secret)
            AuthType.PHONE -> submitPhoneLogin(input, secret, firstPrompt, source)
            else -> Unit
        }
    }

    /**
     * An inactive subscriber leads to its own navigation event with the input; any other error
     * gets a retry that repeats the same contract login.
     */
    private fun loginWithContract(input: String, secret: String) {
        val contractLogin = authUseCase.loginByContract(input, secret)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .doOnSuccess { cancelTimer() }
            .subscribeBy(
                onSuccess = { user -> saveUserProfile(user) },
                onError = {
                    if (it is LoginError.SubscriberInactive) {
                        _eventsLiveData.value = LoginActionEvent.NavigateToInactiveAccount(input)
                    } else {
                        handleErrorWithRetry(it) { loginWithContract(input, secret) }
                    }
                }
            )

        loginDisposable = contractLogin.also { disposables.add(it) }
    }

    // Each prompt screen is opened at most once per view model
    fun checkPromptNavigation() {
        // The promo flag takes precedence: while it is set, the giveaway sheet is never posted,
        // even after the promo sheet has been shown.
        if (args.isShowPromoCodeBottomSheet) {
            if (!promptNavigationDone) {
                eventLiveData.postValue(LoginActionEvent.ShowPromoCodeBottomSheet)
                promptNavigationDone = true
            }
        } else if (args.isShowGiveawayBottomSheet && !promptNavigationDoneForce) {
            eventLiveData.postValue(LoginActionEvent.ShowGiveawayBottomSheet)
            promptNavigationDoneForce = true
        }
    }

    /**
     * Forces PHONE, so the login uses the stored loginInput as the phone number. A blank OTP logs
     * an analytics error and emits an OTP field error without sending a request.
     */
    fun submitOtp(
        otp: String,
        buttonType: ViewStateListener.NextButtonType,
        firstPrompt: Boolean
    ) {
        authType = AuthType.PHONE
        if (otp.isBlank()) {
            trackOtpError()
            _eventsLiveData.value = LoginActionEvent.InputDataError(
                resourceProvider.getStringOrEmpty(R.string.auto_confirm_input_error),
                LoginActionEvent.InputDataError.Field.OTP
            )
            return
        }
        submitLogin(loginInput, otp, buttonType, firstPrompt)
    }

    /**
     * Forces CONTRACT. The check uses isEmpty, so a value of spaces counts as filled. With both
     * fields empty, two field errors are sent together in one CompositeInputDataError and
     * EmptyField is logged.
     */
    fun submitContractCredentials(
        newLogin: String,
        password: String,
        buttonType: ViewStateListener.NextButtonType,
        firstPrompt: Boolean
    ) {
        authType = AuthType.CONTRACT
        val blankFields = mutableListOf<LoginActionEvent.InputDataError.Field>().apply {
            if (newLogin.isEmpty()) add(LoginActionEvent.InputDataError.Field.LOGIN)
            if (password.isEmpty()) add(LoginActionEvent.InputDataError.Field.PASSWORD)
        }
        if (blankFields.isEmpty()) {
            // loginInput is updated only when both fields are filled.
            loginInput = newLogin
            submitLogin(newLogin, password, buttonType, firstPrompt)
            return
        }

        trackInputErrors(blankFields)
        val errors = blankFields.map { field ->
            LoginActionEvent.InputDataError(
                resourceProvider.getStringOrEmpty(R.string.auto_confirm_input_error),
                field
            )
        }
        _eventsLiveData.value = LoginActionEvent.CompositeInputDataError(errors)
    }

    /**
     * Logs in with a phone token through the same flow as submitContractLogin.
     */
    fun loginWithPhoneToken(phoneNumber: String, token: String) {
        submitContractLogin(phoneNumber, token)
    }

    /**
     * Each value reaches updateLoginInput only through the subscriber added in
     * startLoginSubscription.
     */
    fun emitOtpInput(value: String) {
        eventPublishSubject.onNext(value)
    }

    /**
     * When normalizePhoneNumber gives null, the view holder is left unchanged.
     */
    fun showHint(hint: String) {
        val hintValue = hint.normalizePhoneNumber()
        if (hintValue != null) {
            viewHolder.setPhoneNumber(hintValue)
        }
    }

    fun startLoginSubscription(screenId: Int, location: String) {
        trackLoginDestination(screenId, location)
        // The subject is observed on the main scheduler, so updateLoginInput changes loginInput and
        // authType on the main thread.
        val subscription = eventPublishSubject.observeOn(schedulerProvider2.primary)
            .subscribeOn(schedulerProvider2.tertiary)
            .subscribe(
                { data -> updateLoginInput(data) },
                { throwable -> handleErrorWithRetry(throwable, null) }
            )
        subscription.addTo(disposables)
    }

    /**
     * Requests a new code for the current loginInput with firstPrompt false, so the countdown
     * restarts but no navigation event is posted.
     */
    fun restartLogin() {
        analyticsManager.logOtpNoSmsIn30Sec()
        requestOtpAndSubscribe(loginInput, false, null)
    }

    private fun attachSubscriptionDelegate() {
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }

    /**
     * Public so the view can also detach the delegate directly, outside ON_STOP.
     */
    fun detachSubscriptionDelegate() {
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }

    fun trackScreenExit() {
        analyticsManager.logPlayerClose()
    }

    fun trackScreenView() {
        analyticsManager.logOnboardingComplete()
    }

    /**
     * Cancels only the latest request and stops the countdown; for chains built with doFinally,
     * disposing also hides progress.
     */
    fun disposeLogin() {
        loginDisposable?.dispose()
        cancelTimer()
    }

    /**
     * Returns false only for UNDEFINE. PHONE returns true even when validation fails, and the
     * error event is then the only result.
     */
    fun validateAndSubmit(buttonType: ViewStateListener.NextButtonType): Boolean {
        when (authType) {
            AuthType.PHONE -> {
                val message = validatePhoneUseCase.getErrorMessage(loginInput)
                if (message != null) {
                    _eventsLiveData.value = LoginActionEvent.InputDataError(
                        message,
                        LoginActionEvent.InputDataError.Field.PHONE
                    )
                }
                // The phone error is logged whether or not the number passed validation.
                trackPhoneError(buttonType, validatePhoneUseCase.validatePhone(loginInput))
                if (message == null) {
                    // The normalized number is stored, so submitOtp and restartLogin later use the
                    // same value that the OTP was requested for.
                    loginInput = phoneVerifier.normalize(loginInput)
                    requestOtpAndSubscribe(loginInput, true, null)
                }
            }

            AuthType.CONTRACT -> {
                // The contract step only navigates to password entry with the typed login; no
                // request is made here.
                _eventsLiveData.value = LoginActionEvent.NavigateToPassword(loginInput)
                trackContractNext(buttonType)
            }

            AuthType.UNDEFINE -> {
                _eventsLiveData.value = LoginActionEvent.InputDataError(
                    resourceProvider.getStringOrEmpty(R.string.auto_confirm_input_error),
                    null
                )
                return false
            }
        }

        return true
    }

    /**
     * Emits a call event built from the support phone string resource.
     */
    fun showProfileDeepLink() {
        _eventsLiveData.value = NavigationEvent.ToCall(
            resourceProvider.getStringOrEmpty(R.string.support_phone)
        )
    }

    /**
     * Forwards delegate actions unchanged through postValue, so it can be called from any thread.
     */
    override fun handleAction(action: CallbackAction) {
        eventLiveData.postValue(action)
    }

    /**
     * Applies the profile type mapped from the user only when args says no app restart is needed;
     * otherwise the user is not used here.
     */
    private fun saveUserProfile(user: User) {
        if (!args.needRestartApp()) {
            userProfileTypeConfigurationManager.applyProfileType(
                profileMapper.toProfileType(user)
            )
        }
    }

    companion object {}

    /**
     * UNDEFINE marks blank input, and submitLogin and validateAndSubmit treat it as nothing to
     * send.
     */
    enum class AuthType {
        PHONE,
        CONTRACT,
        UNDEFINE
    }
}
