package com.ixdezo.android_avocado.feature.subscription.base

import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.util.NetworkMonitor
import io.reactivex.disposables.CompositeDisposable

abstract class PaymentViewModel(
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
) {
    /**
     * Single event channel for payment screens. PaymentFragment observes it and routes purchase,
     * call, browser, destination and callback events, passing anything else to onUnhandledEvent.
     */
    val actionLiveData3: ActionLiveData<ActionEvent> = ActionLiveData()
}
