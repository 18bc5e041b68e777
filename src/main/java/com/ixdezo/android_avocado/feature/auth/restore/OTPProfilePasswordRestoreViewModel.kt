/*
 * Drives the password-restore screen for the admin profile. On ON_CREATE it loads the kids
 * profiles and publishes the admin user. requestOtp asks for a recovery code and starts a resend
 * countdown, while onOtpEntered rejects blank input before confirming the code and emitting
 * navigation to the password screen. Results reach the UI through the user and timerText LiveData
 * and the single-shot events stream. Each Rx subscription joins the shared disposables, and each
 * failure goes to handleErrorWithRetry with a lambda that repeats the same call.
 */
package com.ixdezo.android_avocado.feature.auth.restore

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import rx.RxSubscriptions
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent
import ui.events.SingleLiveEvent
import java.util.concurrent.TimeUnit

class OTPProfilePasswordRestoreViewModel(
    private val profileRepository: ProfileRepository,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleEventObserver {

    private val mutableUser = MutableLiveData<User?>()
    val user: LiveData<User?> = mutableUser
    /**
     * Empty until postProfiles publishes an admin, and also when no loaded user is an admin.
     */
    val userNickname: String
        get() = user.value?.nickname ?: ""

    val events = SingleLiveEvent<ActionEvent>()
    private val mutableTimerText = MutableLiveData<String>()
    val timerText: LiveData<String>
        get() = mutableTimerText

    /**
     * Keeps the running countdown so a new request can cancel it and onCleared can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    fun showWelcomeMessage() {
        val text = resourceProvider.getString(
            R.string.support_contact_for_user,
            userNickname
        )
        events.value = NavigationEvent.ToCall(text)
    }

    fun onOtpEntered(otp: String) {
        // Blank or whitespace-only input is reported against the PASSWORD field with the
        // empty-password message.
        if (otp.isBlank()) {
            events.value = LoginActionEvent.InputDataError(
                resourceProvider.getStringOrEmpty(R.string.error_login_password_empty),
                LoginActionEvent.InputDataError.Field.PASSWORD
            )
        } else {
            checkOtp(userNickname, otp)
        }
    }

    fun requestOtp() {
        // Unlike the confirm and profile requests, this one observes on primary, so its callbacks
        // set values directly rather than through postValue.
        val dispose = profileRepository.requestOtpForRecovery()
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { onOtpRequested() },
                { onOtpRequestError(it) }
            )
        RxSubscriptions.add(dispose, disposables)
    }

    fun showGenericError() {
        events.value = NavigationEvent.ToBrowser(
            resourceProvider.getStringOrEmpty(R.string.error_generic)
        )
    }

    private fun onOtpRequested() {
        startResendCountdown()
    }

    private fun onOtpRequestError(error: Throwable) {
        // The retry lambda calls requestOtp again, which restarts the countdown on success.
        handleErrorWithRetry(error) { retryRequestOtp() }
    }

    private fun retryRequestOtp() {
        requestOtp()
    }

    private fun startResendCountdown() {
        // Cancelling first keeps only one timer ticking when a code is requested again.
        countDownTimer?.cancel()
        // Runs for 14 seconds with one-second ticks. For example, 13000 ms left gives 0 minutes
        // and 13 % 60 = 13 seconds, which formats as "00:13".
        countDownTimer = object : CountDownTimer(14000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val time = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
                )
                mutableTimerText.value = resourceProvider.getString(
                    R.string.login_choose_account_sms_timer,
                    time
                )
            }

            override fun onFinish() {
                // Clearing the text marks the end of the countdown.
                mutableTimerText.value = ""
            }
        }.also { it.start() }
    }

    private fun checkOtp(login: String, credentials: String) {
        submitCredentials(login, credentials)
    }

    private fun submitCredentials(login: String, credentials: String) {
        // There is no observeOn here, so the callbacks run on the tertiary scheduler's thread, and
        // navigation has to use postValue.
        val dispose = profileRepository.confirmOtp(credentials)
            .subscribeOn(schedulerProvider2.tertiary)
            .subscribe(
                { postPasswordNavigation(login) },
                { onLoginError(login, credentials, it) }
            )
        RxSubscriptions.add(dispose, disposables)
    }

    private fun postPasswordNavigation(login: String) {
        // The nickname, not the OTP, becomes the credentials value of NavigateToPassword.
        events.postValue(LoginActionEvent.NavigateToPassword(login))
    }

    private fun onLoginError(login: String, credentials: String, error: Throwable) {
        // The retry resubmits the same nickname and OTP.
        handleErrorWithRetry(error) { retryLogin(login, credentials) }
    }

    private fun retryLogin(login: String, credentials: String) {
        submitCredentials(login, credentials)
    }

    /**
     * This is reached only from ON_CREATE or its own retry, so profiles load only if the ViewModel
     * is registered as a lifecycle observer.
     */
    private fun loadProfiles() {
        val dispose = profileRepository.getKidsProfiles()
            .subscribeOn(schedulerProvider2.tertiary)
            .subscribe(
                { postProfiles(it) },
                { onLoadProfilesError(it) }
            )
        RxSubscriptions.add(dispose, disposables)
    }

    private fun postProfiles(users: List<User>?) {
        // Picks the first user whose isAdmin is exactly true. A null list, or a list with no
        // admin, publishes null.
        val admin = users?.find { it.isAdmin == true }
        mutableUser.postValue(admin)
    }

    private fun onLoadProfilesError(error: Throwable) {
        handleErrorWithRetry(error) { retryLoadProfiles() }
    }

    private fun retryLoadProfiles() {
        loadProfiles()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Only ON_CREATE triggers the load; other lifecycle events are ignored.
                loadProfiles()
            }
            else -> {}
        }
    }

    override fun onCleared() {
        // Stopping the timer here keeps later ticks from writing timerText after the ViewModel is
        // cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
