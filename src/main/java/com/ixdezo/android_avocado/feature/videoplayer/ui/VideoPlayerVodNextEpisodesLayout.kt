/*
 * Custom ConstraintLayout that inflates the VOD next-episode layout into itself and exposes its
 * next-episode and watch-credits buttons. inflateLayout rebuilds the content, so button references
 * fetched before that call point at discarded views.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.databinding.LayoutVodNextEpisodeBinding

class VideoPlayerVodNextEpisodesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutVodNextEpisodeBinding

    init {
        binding = LayoutVodNextEpisodeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun inflateLayout() {
        // Clears the old binding's root without requesting a layout, then inflates a new binding;
        // the button getters always read the current binding.
        binding.root.removeAllViewsInLayout()
        binding = LayoutVodNextEpisodeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun getBtnNextEpisode() = binding.nextEpisodeButton
    fun getBtnWatchCredits() = binding.watchCreditsButton
}
