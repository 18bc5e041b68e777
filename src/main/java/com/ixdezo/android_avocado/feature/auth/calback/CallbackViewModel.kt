/*
 * Holds the phone number for the callback screen and turns user actions into network calls and
 * one-off action events. The number lives in phoneNumber, set by changePhone or updatePhone, and
 * formattedPhone derives a display form from it. submitPhone validates the number and asks the
 * repository for a callback only when it passes; verifyCallback instead logs in with a number and
 * token. Both calls run on the tertiary scheduler and deliver on the primary one, wrap the work in
 * showProgress/hideProgress, and report results through actionEvents, while errors go to
 * handleError.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.auth.Navigate
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android_avocado.util.digitsOnly
import com.ixdezo.android.core.navigation.ActionEvent
import io.reactivex.rxkotlin.subscribeBy
import ui.events.SingleLiveEvent
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase
import timber.log.Timber

class CallbackViewModel(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val validatePhoneUseCase: ValidateUkrPhoneUseCase,
    private val analyticsManager: AnalyticsManager,
    private val authUseCase: AuthUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Backing stream for actions. Every event from this class is written here, either through
     * postAction or, for validation errors, by validatePhoneForCall.
     */
    private val actionEvents = SingleLiveEvent<ActionEvent>()
    /**
     * Starts as an empty string rather than null, so the non-null assertion in formattedPhone does
     * not throw before the first update. Every setter in this class passes a non-null String.
     */
    private val phoneNumber: MutableLiveData<String> = MutableLiveData("")

    /**
     * Read-only view of actionEvents; the getter returns the same instance on every read.
     */
    val actions: LiveData<ActionEvent?>
        get() = actionEvents

    /**
     * Each read of this getter builds a new mapped LiveData, so an observer should read it once.
     * The mapping then reruns on every phone change.
     */
    val formattedPhone: LiveData<String>
        get() = phoneNumber.map {
            validatePhoneUseCase.formatPhone(it!!)
        }

    /**
     * Uses setValue, so it must be called on the main thread and reaches observers synchronously.
     */
    fun ActionEvent.postAction() {
        actionEvents.value = this
    }

    /**
     * The fragment handles this event by copying the given number to the clipboard.
     */
    fun showPhoneNumber(phoneNumber: String) = CallbackAction.ShowPhoneNumber(phoneNumber).postAction()


    /**
     * Strips spaces, plus signs and parentheses; for example "+1 (234) 56" becomes "123456".
     */
    private fun String.normalizePhone(): String {
        return this
            .replace(" ", "")
            .replace("+", "")
            .replace("(", "")
            .replace(")", "")
    }

    /**
     * ResetState is posted before the value changes, so the fragment runs clearInput before
     * observers of the phone see the new value.
     */
    fun changePhone(newPhone: String) {
        CallbackAction.ResetState.postAction()
        phoneNumber.value = newPhone
    }

    /**
     * On success, posts NavigateTo(Promo) so the fragment returns that destination as a navigation
     * result. On error, logs the throwable and hands it to handleError.
     */
    fun verifyCallback(phoneNumber: String, token: String) {
        authUseCase.loginByToken(phoneNumber, token)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribeBy(
                onSuccess = {
                    CallbackAction.NavigateTo(Navigate.Promo).postAction()
                }, onError = {
                    Timber.d(it)
                    handleError(it)
                }
            )
    }

    /**
     * Uses postValue, so it may be called from any thread, and the value lands asynchronously.
     * Unlike changePhone, it posts no ResetState.
     */
    fun updatePhone(phone: String) {
        phoneNumber.postValue(phone)
    }

    /**
     * Analytics is logged only on completion, with the number actually sent, before CallbackSent
     * is posted.
     */
    private fun sendCallbackRequest(phoneNumber: String) {
        authRepository.requestCallback(phoneNumber)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribeBy(onComplete = {
                analyticsManager.logCallbackClick(phoneNumber)
                CallbackAction.CallbackSent.postAction()
            }, onError = {
                Timber.d(it)
                handleError(it)
            })
    }

    /**
     * On a validation error, posts InputDataError for the PHONE field on the given stream and
     * skips onSuccess.
     */
    private fun validatePhoneForCall(
        phoneNumber: String?,
        event: SingleLiveEvent<ActionEvent>,
        onSuccess: (String) -> Unit,
    ) {
        // A null number is validated as an empty string, so missing input is reported through the
        // use case's error message.
        val phone = phoneNumber.orEmpty()
        val errorMessage = validatePhoneUseCase.getErrorMessage(phone)
        if (errorMessage != null) {
            event.value = LoginActionEvent.InputDataError(
                errorMessage,
                LoginActionEvent.InputDataError.Field.PHONE
            )
            return
        }
        onSuccess.invoke(phone)
    }

    /**
     * The number goes through digitsOnly before validation and through normalizePhone after it.
     * Validation therefore judges the digitsOnly form, not the raw input.
     */
    fun submitPhone() {
        val phone = phoneNumber.value?.digitsOnly()
        validatePhoneForCall(phone, actionEvents) { correctPhone ->
            sendCallbackRequest(correctPhone.normalizePhone())
        }
    }
}
