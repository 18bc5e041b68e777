/*
 * Base view model for profile edit screens that turns failures and save outcomes into events on
 * resultLiveData. An observer attached at construction watches the inherited actionLiveData and is
 * removed in onCleared. Server and no-data errors become a failed ChangeResult, Restore is
 * ignored, and every other failure is wrapped as ProfileAction.Error. Subclasses call postResult
 * after a save to publish a success or error message.
 */
package com.ixdezo.android_avocado.feature.menu.profile

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.menu.profile.event.ProfileAction
import com.ixdezo.android_avocado.util.NetworkMonitor
import io.reactivex.disposables.CompositeDisposable

abstract class BaseEditViewModel(
    networkChecker: NetworkChecker,
    networkMonitor: NetworkMonitor,
    resourceProvider: ResourcesProvider,
    schedulerProvider: CoreSchedulerProvider,
    profileStyleProvider: ProfileStyleProvider,
    globalDisposable: CompositeDisposable
) : BaseViewModel(
    globalDisposable,
    networkChecker,
    networkMonitor,
    resourceProvider,
    schedulerProvider,
    profileStyleProvider
), LifecycleObserver {

    val resultLiveData = ActionLiveData<Any>()
    open val successMessageRes = R.string.change_success
    open val errorMessageRes = R.string.error_popup_explanation

    private val failureObserver = Observer<Failure> { failure ->
        when (failure) {
            is General.Restore -> {}
            is General.ServerError,
            is General.NoDataError -> {
                postMessage(resultLiveData, false, failure.message)
            }
            else -> {
                resultLiveData.setValue(ProfileAction.Error(failure))
            }
        }
    }

    init {
        // observeForever takes no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        actionLiveData.observeForever(failureObserver)
    }

    private fun postMessage(data: MutableLiveData<Any>, isSuccess: Boolean, remoteMessage: String? = null) {
        // A remote message takes priority. When it is null, the string resource is chosen by
        // isSuccess, so a ServerError whose message is null falls back to errorMessageRes.
        val message = remoteMessage ?: if (isSuccess) {
            resourcesProvider.getStringOrEmpty(successMessageRes)
        } else {
            resourcesProvider.getStringOrEmpty(errorMessageRes)
        }
        data.setValue(ProfileAction.ChangeResult(message, isSuccess))
    }

    /**
     * The block runs only on success, after the result message has been set.
     */
    protected fun postResult(isSuccess: Boolean, block: (() -> Unit)?) {
        postMessage(resultLiveData, isSuccess)
        if (isSuccess) {
            block?.invoke()
        }
    }

    override fun onCleared() {
        super.onCleared()
        actionLiveData.removeObserver(failureObserver)
    }
}
