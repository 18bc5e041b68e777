/*
 * Turns failures from the base view model's failureEvent into result messages for the UI, and lets
 * subclasses post success or error messages built from string resources. The failure observer is
 * attached forever in init and detached in onCleared. Failure results and results from
 * postMessageWithAction all go to messageData.
 */
package com.ixdezo.android_avocado.feature.menu.profile

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import app.event.ResultEvent
import ui.events.SingleLiveEvent

abstract class BaseFailureViewModel(
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleObserver {

    val messageData = SingleLiveEvent<ResultEvent>()

    /**
     * Subclasses can override these to change the default text used when no explicit message is
     * given.
     */
    open val successMessageRes = R.string.profile_change_success
    open val errorMessageRes = R.string.profile_change_error

    /**
     * A null failure matches no typed branch and falls to else, so it is posted as
     * ErrorEvent(null).
     */
    private val failureObserver = Observer<Failure?> { failure ->
        when (failure) {
            is General.Restore -> {
                // Nothing to show
            }
            is General.ServerError, is General.NoDataError -> {
                // The failure's own message wins; if it is null, errorMessageRes is used.
                postMessage(messageData, false, failure.message)
            }
            else -> {
                messageData.postValue(ResultEvent.ErrorEvent(failure))
            }
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until the removal
        // in onCleared.
        failureEvent.observeForever(failureObserver)
    }

    private fun postMessage(data: MutableLiveData<ResultEvent?>, success: Boolean, message: String? = null) {
        val textMessage = message ?: resourceProvider.getString(if (success) successMessageRes else errorMessageRes)
        data.postValue(ResultEvent.ChangeResultEvent(textMessage, success))
    }

    /**
     * The message is always posted, but the action runs only on success and only after the
     * message.
     */
    protected fun postMessageWithAction(success: Boolean, action: (() -> Unit)?) {
        postMessage(messageData, success)
        if (success) action?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        failureEvent.removeObserver(failureObserver)
    }
}
