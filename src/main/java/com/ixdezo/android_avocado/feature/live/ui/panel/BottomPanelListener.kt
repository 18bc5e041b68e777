/*
 * Callbacks for a bottom panel's buttons and for its dismissal.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel

interface BottomPanelListener {
    fun onCloseClicked()

    fun onFullscreenClicked()

    fun onSettingsClicked()

    fun onPlayClicked()

    fun onDismissed()
}
