/*
 * A ConstraintLayout that inflates the trailer layout into itself and exposes its child views. It
 * forwards overlay calls such as progress, mute look and overlay visibility to those views. It
 * turns taps on its four controls into UIVideoComponent values for one listener.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView
import com.ixdezo.android_avocado.databinding.ViewAutoPlayTrailerBinding
import app.ui.ext.setVisibleOrGone

/**
 * Trailer player layout that also serves as its own VideoOverlayController.
 */
class AutoPlayTrailerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VideoOverlayController {

    /**
     * With attachToParent set to true, the inflated views become children of this layout.
     */
    private val binding = ViewAutoPlayTrailerBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setOverlayProgress(progress: Float) {
        binding.progressView.setProgress(progress)
    }

    override fun setMuted(isMuted: Boolean) {
        // The mute button shows its muted look through its selected state.
        binding.muteButton.isSelected = isMuted
    }

    override fun setOverlayVisible(visible: Boolean) {
        trailerOverlay.setVisibleOrGone(visible)
    }

    val playerView: DoubleTapPlayerView get() = binding.playerView

    val replayLayout: ViewGroup get() = binding.replayLayout

    val trailerOverlay: ViewGroup get() = binding.overlayContainer

    val backButtonView: View get() = binding.backButton

    /**
     * Returns this view, since it implements VideoOverlayController itself.
     */
    val uiOverlay: VideoOverlayController get() = this

    /**
     * setOnClickListener replaces earlier listeners, so only the listener from the latest call
     * gets clicks.
     */
    override fun setClickListener(listener: OnComponentClickListener) {
        binding.muteButton.setOnClickListener {
            listener.onComponentClick(UIVideoComponent.MUTE)
        }
        binding.fullscreenButton.setOnClickListener {
            listener.onComponentClick(UIVideoComponent.FULLSCREEN)
        }
        replayLayout.setOnClickListener {
            listener.onComponentClick(UIVideoComponent.REPLAY)
        }
        backButtonView.setOnClickListener {
            listener.onComponentClick(UIVideoComponent.BACK_BUTTON)
        }
    }
}
