/*
 * Shows or hides the volume and brightness sliders from one request. updateSliderVisibility runs
 * the reveal check and then the hide check, and the two never both pass. Reveal needs landscape
 * with DEFAULT mode, while hide in landscape needs LOCKED mode. In portrait, reveal never passes,
 * and the sliders are hidden if either one is not gone.
 */
package app.player.slider

import android.view.View
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout

class SliderVisibilityController {

    private fun shouldHideSliders(data: ToggleSliderViewRequest): Boolean {
        // A null slider counts as not gone here, so in portrait a null slider alone triggers
        // hiding.
        val isNotContentGone = data.volumeSliderView?.visibility != View.GONE ||
            data.brightnessSliderView?.visibility != View.GONE
        return if (data.isInLandscape) {
            data.videoPlayerLayout.getControlUIMode() == VideoPlayerLayout.UIMode.LOCKED
        } else isNotContentGone
    }

    private fun shouldRevealSliders(data: ToggleSliderViewRequest): Boolean {
        // A null slider fails this check, so reveal needs both sliders present and gone.
        val isContentGone = data.volumeSliderView?.visibility == View.GONE &&
            data.brightnessSliderView?.visibility == View.GONE
        return isEligibleForAutoHide(data) && isContentGone
    }

    private fun isEligibleForAutoHide(data: ToggleSliderViewRequest): Boolean {
        // True when the first overlay child of the player is currently visible
        val noOverlayViews = data.playerView.getOverlayFrameLayout()
            ?.takeIf { it.childCount != 0 }
            ?.getChildAt(0)
            ?.let { it.visibility == View.VISIBLE } ?: false
        // Eligible only in landscape, in DEFAULT mode, and when the first overlay child is not
        // visible.
        return data.videoPlayerLayout.getControlUIMode() == VideoPlayerLayout.UIMode.DEFAULT &&
            !noOverlayViews &&
            data.isInLandscape
    }

    private fun setSlidersVisibility(
        data: ToggleSliderViewRequest,
        isVisible: Boolean
    ) {
        data.volumeSliderView?.setVisibleOrGone(isVisible)
        data.brightnessSliderView?.setVisibleOrGone(isVisible)
    }

    fun updateSliderVisibility(data: ToggleSliderViewRequest) {
        if (shouldRevealSliders(data)) {
            setSlidersVisibility(data, true)
        }

        if (shouldHideSliders(data)) {
            setSlidersVisibility(data, false)
        }
    }
}
