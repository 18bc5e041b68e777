package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.util.NetworkMonitor
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class SportTypeWithCategoriesViewModel @Inject constructor(
    peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    networkChecker: NetworkChecker,
    networkMonitor: NetworkMonitor,
    resourceProvider: ResourcesProvider,
    schedulerProvider: CoreSchedulerProvider,
    profileStyleProvider: ProfileStyleProvider,
    globalDisposable: CompositeDisposable
) : BaseViewModel(
    globalDisposable = globalDisposable,
    networkChecker = networkChecker,
    networkMonitor = networkMonitor,
    resourcesProvider = resourceProvider,
    schedulerProvider = schedulerProvider,
    profileStyleProvider = profileStyleProvider
) {
    /**
     * Kept as a property because the constructor parameter is not one.
     */
    private val sharedDataProvider = peltaVioSharedDataProvider

    /**
     * Looks up the id only within the selected content group. An unknown id, or no selected group,
     * sets the shared filter to null.
     */
    fun selectFilter(id: String) {
        sharedDataProvider.filter = sharedDataProvider.selectedContentGroup?.filters?.firstOrNull { it.id == id }
    }


}
