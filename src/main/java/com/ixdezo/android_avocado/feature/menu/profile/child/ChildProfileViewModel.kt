/*
 * Deletes a child profile through ChildProfileDeleteUseCase, logs an analytics event when the
 * delete succeeds, and sends any error to the base class's retry handling. The retry action calls
 * deleteProfile again with the same id, so every retry runs the same delete and error path.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileDeleteUseCase

class ChildProfileViewModel(
    private val deleteProfileUseCase: ChildProfileDeleteUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    private fun trackDeleteEvent() {
        analyticsManager.logPromoScreen()
    }

    private fun handleDeleteError(childProfileId: String, e: Throwable) {
        handleErrorWithRetry(e) { retryDelete(childProfileId) }
    }

    private fun retryDelete(childProfileId: String) {
        deleteProfile(childProfileId)
    }

    /**
     * Subscribes and observes on schedulerProvider2.tertiary. On success it calls
     * trackDeleteEvent; on error it passes the id and the throwable to handleDeleteError.
     */
    fun deleteProfile(childProfileId: String) {
        deleteProfileUseCase.deleteProfile(childProfileId)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .subscribe({ trackDeleteEvent() }, { handleDeleteError(childProfileId, it) })
    }

}
