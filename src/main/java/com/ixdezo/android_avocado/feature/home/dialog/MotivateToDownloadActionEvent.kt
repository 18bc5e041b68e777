/*
 * The only ActionEvent the motivate-to-download dialog can emit, asking to navigate to download
 * proposals.
 */
package com.ixdezo.android_avocado.feature.home.dialog

import com.ixdezo.android.core.navigation.ActionEvent

sealed interface MotivateToDownloadActionEvent : ActionEvent {
    data object NavigateToDownloadProposals : MotivateToDownloadActionEvent
}
