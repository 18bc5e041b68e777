package com.ixdezo.android_avocado.feature.assetdetail.trailer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.ViewAutoPlayTrailerBinding
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView
import com.ixdezo.android_avocado.widget.MovieProgressView
import app.ui.ext.setVisibleOrGone
import player.PlayerOverlay
import player.VideoComponentListener

/**
 * Trailer player layout that also serves as its own PlayerOverlay.
 */
class AutoPlayTrailerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerOverlay {

    /**
     * Inflated directly into this ConstraintLayout (attachToParent = true).
     */
    private val binding = ViewAutoPlayTrailerBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setProgress(progress: Float) {
        findViewById<MovieProgressView>(R.id.player_progress).setProgress(progress)
    }

    override fun setProgressVisible(visible: Boolean) {
        // Despite its name, this sets the mute button's selected state. The state holder passes
        // the mute flag here.
        trailerOverlay.findViewById<ImageView>(R.id.mute_button).isSelected = visible
    }

    override fun setBufferingVisible(visible: Boolean) {
        // Buffering shows or hides the whole overlay container, mute and fullscreen buttons
        // included. Gone removes it from layout.
        trailerOverlay.setVisibleOrGone(visible)
    }

    val playerView: DoubleTapPlayerView get() = binding.playerView

    val replayLayout: ViewGroup get() = binding.replayLayout

    val trailerOverlay: ViewGroup get() = binding.overlayContainer

    val backButtonView: View get() = binding.backButton

    val uiOverlay: PlayerOverlay get() = this

    /**
     * Maps each control to a UIVideoComponent. Calling this again replaces the earlier click
     * listeners.
     */
    override fun setClickListener(listener: VideoComponentListener) {
        trailerOverlay.findViewById<ImageView>(R.id.mute_button).setOnClickListener {
            listener.onComponentSelected(UIVideoComponent.MUTE)
        }
        trailerOverlay.findViewById<ImageView>(R.id.fullscreen_button).setOnClickListener {
            listener.onComponentSelected(UIVideoComponent.FULLSCREEN)
        }
        replayLayout.setOnClickListener {
            listener.onComponentSelected(UIVideoComponent.REPLAY)
        }
        backButtonView.setOnClickListener {
            listener.onComponentSelected(UIVideoComponent.BACK_BUTTON)
        }
    }
}
