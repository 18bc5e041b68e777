/*
 * Declares the control surface of the video player UI that screens drive: control modes, the
 * visibility of player, live and bottom-bar parts, buttons, the preview seek bar, subtitles,
 * titles, live channel info, playback position and listeners. It extends LiveUIController,
 * declaring its two visibility methods again, and ErrorViewProvider. A nested BehaviorStrategy
 * receives a possibly null panel to configure.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.view.View
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel
import tv.oneplusone.player.ui.mobile.error.ErrorViewProvider
import tv.oneplusone.player.ui.mobile.seekbar.PreviewLoader
import tv.oneplusone.player.ui.mobile.seekbar.PreviewView

interface UiController : LiveUIController, ErrorViewProvider {
    fun setControlUIMode(
        uiMode: VideoPlayerLayout.UIMode,
        persistState: Boolean = true,
    )
    /**
     * The return type is nullable, so callers must handle a missing mode.
     */
    fun getControlUIMode(): VideoPlayerLayout.UIMode?

    fun setPlayerControlsVisible(isVisible: Boolean)
    fun showControls()

    override fun setLiveControlsVisible(isVisible: Boolean)
    override fun setLiveBadgeVisible(isVisible: Boolean)
    fun setLiveUndetermined(isUndetermined: Boolean)
    fun setLiveIndicatorVisible(isVisible: Boolean)
    fun setTitleVisible(isVisible: Boolean)
    fun setQualityButtonEnabled(enable: Boolean)

    fun setPreviewBarListener(listener: PreviewView.OnPreviewChangeListener)
    fun setPreviewBarEnabled(enabled: Boolean)
    fun setPreviewLoader(previewLoader: PreviewLoader)

    /**
     * Takes a nullable model, so implementations must accept null.
     */
    fun setPlayButtonState(model: PlayButtonState?)
    fun hideControls()
    fun showSpinner()
    fun hideLoadingIndicator()
    fun setSubtitlesState(state: SubtitlesToggleState)

    fun setLockButtonVisible(isVisible: Boolean)
    fun setSkipButtonsEnabled(enable: Boolean)
    fun setFullscreenButtonVisible(isVisible: Boolean)
    fun getInfoState(): Boolean
    fun setGestureEnabled(enable: Boolean)

    fun setAssetSubtitle(text: String)
    fun setAssetTitle(assetTitle: String)
    fun setNextButtonEnabled(isNextAvailable: Boolean)
    fun setChromecastEnabled(isEnabled: Boolean)
    fun setDisabledDoubleTapListener(listener: () -> Unit)
    fun setDisabledSeekForwardListener(listener: () -> Unit)

    fun setBottomBarVisible(isVisible: Boolean)

    /**
     * Only selectedChannel and programName are nullable; programTime and aditionalTitle must
     * always be supplied.
     */
    fun setLiveChannelInfo(
        selectedChannel: SelectedChannel?,
        programName: String?,
        programTime: String,
        aditionalTitle: String,
        isPlayerFullScreen: Boolean,
    )

    fun setCustomControlListener(clickListener: View.OnClickListener)
    /**
     * The position is passed in whole seconds, not milliseconds.
     */
    fun updatePlaybackPosition(positionSec: Long)
    /**
     * The list type allows null entries, which implementations must tolerate.
     */
    fun setAdditionalControls(additionalViewControls: List<View?>)

    fun setDoubleTapRippleIcons(enabled: Boolean)
    fun setBufferingVisible(inProgress: Boolean)

    /**
     * How a screen sets the panel up: which parts show and which listeners it gets.
     */
    interface BehaviorStrategy {
        // The panel is nullable, so each strategy must handle a missing panel.
        fun setupPanel(panel: UiController?)
    }
}
