/*
 * Sets up a player control panel for live playback. It shows a spinner and ties the title, lock,
 * live indicator, controls and bottom bar to landscape. It enables the skip and quality buttons,
 * disables next, and attaches the given listeners.
 */
package com.ixdezo.android_avocado.feature.videoplayer.control.strategy

import android.view.View
import com.ixdezo.android_avocado.feature.videoplayer.ui.UiController
import timber.log.Timber
import tv.oneplusone.player.ui.mobile.seekbar.PreviewView

class PanelBehaviorStrategyLive(
    private val clickListener: View.OnClickListener,
    private val seekBarChangeListener: PreviewView.OnPreviewChangeListener,
    private val isLandscape: Boolean
) : UiController.BehaviorStrategy {

    override fun setupPanel(panel: UiController?) {
        panel?.apply {
            showSpinner()
            Timber.d("setupPanel: $panel")
            // In portrait, all five of these elements are set invisible.
            setTitleVisible(isLandscape)
            setLockButtonVisible(isLandscape)
            setLiveIndicatorVisible(isLandscape)
            setPlayerControlsVisible(isLandscape)
            setBottomBarVisible(isLandscape)
            setSkipButtonsEnabled(true)
            setQualityButtonEnabled(true)
            setPreviewBarListener(seekBarChangeListener)
            setNextButtonEnabled(false)
            setCustomControlListener(clickListener)
        }
    }
}
