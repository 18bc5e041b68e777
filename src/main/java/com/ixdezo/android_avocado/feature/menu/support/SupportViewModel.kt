/*
 * Reads the lite-mode flag from remote config once, at construction, and exposes it read-only as
 * LiveData. If the read throws, the exception goes to Crashlytics and no value is ever posted.
 */
package com.ixdezo.android_avocado.feature.menu.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.remote.AppRemoteConfig

class SupportViewModel(remoteConfig: AppRemoteConfig) : ViewModel() {

    private val mutableSupportState = MutableLiveData<Boolean>()
    val supportState: LiveData<Boolean>
        get() = mutableSupportState

    init {
        try {
            // postValue hands the value to the main thread later, so supportState has no value
            // immediately after init.
            mutableSupportState.postValue(remoteConfig.isLiteModeEnabled)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
