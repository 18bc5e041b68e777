/*
 * Decides from one ToggleSliderViewRequest whether the volume and brightness sliders should be
 * shown or hidden, and applies the result to both views together. updateSliderVisibility runs the
 * show check first and the hide check second, so the hide check sees any visibility the first step
 * has just set.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui.slider

import android.view.View
import androidx.core.view.isVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout.UIMode

class SliderViewToggleHelper {

    private fun shouldHideSliders(data: ToggleSliderViewRequest): Boolean {
        val isVolumeSliderViewGone = data.volumeSliderView?.visibility == View.GONE
        val isBrightnessSliderViewGone = data.brightnessSliderView?.visibility == View.GONE
        // A null slider never equals GONE, so if either slider is missing the pair never counts as
        // hidden and is never shown.
        val isSlidersHiddenNow = isVolumeSliderViewGone && isBrightnessSliderViewGone
        // In landscape the sliders are hidden only in LOCKED mode; in portrait they are hidden
        // whenever either slider is not gone.
        return if (data.isInLandscape) {
            data.videoPlayerLayout.controlUIMode == UIMode.LOCKED
        } else {
            !isSlidersHiddenNow
        }
    }

    private fun shouldShowSliders(data: ToggleSliderViewRequest): Boolean {
        val isVolumeSliderViewGone = data.volumeSliderView?.visibility == View.GONE
        val isBrightnessSliderViewGone = data.brightnessSliderView?.visibility == View.GONE
        val isSlidersHiddenNow = isVolumeSliderViewGone && isBrightnessSliderViewGone
        return canToggleSliders(data) && isSlidersHiddenNow
    }

    private fun canToggleSliders(data: ToggleSliderViewRequest): Boolean {
        val isVideoLayoutModeDefault = data.videoPlayerLayout.controlUIMode == UIMode.DEFAULT
        // If overlayFrameLayout is null, null != 0 still passes, but the safe call yields null, so
        // the result stays false.
        val isOverlayFrameLayoutVisible = if (
            data.playerView.overlayFrameLayout?.childCount != 0
        ) {
            data.playerView.overlayFrameLayout?.getChildAt(0)?.isVisible == true
        } else {
            false
        }
        return isVideoLayoutModeDefault && !isOverlayFrameLayoutVisible && data.isInLandscape
    }

    private fun setSlidersVisible(data: ToggleSliderViewRequest, shouldShowSliders: Boolean) {
        data.volumeSliderView?.setVisibleOrGone(shouldShowSliders)
        data.brightnessSliderView?.setVisibleOrGone(shouldShowSliders)
    }

    fun updateSliderVisibility(data: ToggleSliderViewRequest) {
        if (shouldShowSliders(data)) {
            setSlidersVisible(data, true)
        }

        if (shouldHideSliders(data)) {
            setSlidersVisible(data, false)
        }
    }
}
