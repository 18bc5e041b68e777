/*
 * Carries the views and orientation that SliderVisibilityController reads. A null slider is
 * treated there as not gone, which blocks reveal and, in portrait, causes hiding.
 */
package app.player.slider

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
