/*
 * Inflates the next-episode layout into itself and exposes its two buttons. resetLayout swaps the
 * content for a freshly inflated copy, and the getters then return the new buttons.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ixdezo.android_avocado.feature.videoplayer.ui.AnimatedButton
import com.ixdezo.android_avocado.databinding.LayoutVodNextEpisodeBinding

class VideoPlayerVodNextEpisodesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding = LayoutVodNextEpisodeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the button of the current binding, so a reference taken before resetLayout still
     * points at the old view.
     */
    fun getBtnNextEpisode(): AnimatedButton = binding.nextEpisodeButton

    fun getBtnWatchCredits(): MaterialButton = binding.watchCreditsButton

    fun resetLayout() {
        // Removes the child views of the current root without requesting a layout pass.
        binding.root.removeAllViewsInLayout()
        // Inflates a new copy, attaches it to this layout and replaces the binding that the
        // getters read from.
        binding = LayoutVodNextEpisodeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
