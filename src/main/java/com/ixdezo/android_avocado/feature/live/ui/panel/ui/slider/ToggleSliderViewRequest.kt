/*
 * Bundles the player layout, the player view, both optional sliders and the orientation flag that
 * SliderViewToggleHelper reads to decide slider visibility.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui.slider

import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderView

data class ToggleSliderViewRequest(
    val videoPlayerLayout: VideoPlayerLayout,
    val playerView: DoubleTapPlayerView,
    val volumeSliderView: ValueSliderView?,
    val brightnessSliderView: ValueSliderView?,
    val isInLandscape: Boolean
)
