/*
 * Backs the popup with two analytics calls and a one-shot action stream that the fragment
 * observes.
 */
package com.ixdezo.android_avocado.feature.home.dialog

import androidx.lifecycle.ViewModel
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import ui.events.SingleLiveEvent

class MotivateToDownloadViewModel(private val analytics: AnalyticsManager) : ViewModel() {

    val actions = SingleLiveEvent<ActionEvent>()

    fun trackDownloadClick() {
        analytics.logFullscreen()
    }

    fun trackPopupShown() {
        analytics.logDownloadMotivate()
    }

    /**
     * postValue may be called from any thread; the value reaches observers later on the main
     * thread, so the fragment's handler runs after the click returns.
     */
    fun emitDownloadAction() {
        actions.postValue(NavigateToDownloadProposals.INSTANCE)
    }
}
