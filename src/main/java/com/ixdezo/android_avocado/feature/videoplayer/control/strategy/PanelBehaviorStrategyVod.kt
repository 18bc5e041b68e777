/*
 * Sets up a player control panel for on-demand playback. It replaces the loading indicator with a
 * spinner and shows the title and live indicator while hiding the live badge. Unlike the live
 * strategy, it ends by showing the controls.
 */
package com.ixdezo.android_avocado.feature.videoplayer.control.strategy

import android.view.View
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.videoplayer.ui.UiController
import tv.oneplusone.player.ui.mobile.seekbar.PreviewView

class PanelBehaviorStrategyVod(
    private val clickListener: View.OnClickListener,
    private val previewListener: PreviewView.OnPreviewChangeListener,
    private val isLandscape: Boolean,
    private val trailerPlayButtonState: PlayButtonState?,
    private val favoriteButtonShown: Boolean
): UiController.BehaviorStrategy {

    override fun setupPanel(panel: UiController?) {
        panel?.apply {
            hideLoadingIndicator()
            showSpinner()
            // The bottom bar is the only element here that depends on orientation.
            setBottomBarVisible(isLandscape)
            setSkipButtonsEnabled(true)
            setLiveBadgeVisible(false)
            setTitleVisible(true)
            setLiveIndicatorVisible(true)
            // A null trailer state is passed on unchanged.
            setPlayButtonState(trailerPlayButtonState)
            // Player controls follow favoriteButtonShown, not orientation.
            setPlayerControlsVisible(favoriteButtonShown)
            setPreviewBarListener(previewListener)
            setCustomControlListener(clickListener)
            setQualityButtonEnabled(true)
            showControls()
        }
    }
}
