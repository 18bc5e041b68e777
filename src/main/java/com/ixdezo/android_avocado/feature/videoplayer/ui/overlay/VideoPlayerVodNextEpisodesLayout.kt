package com.ixdezo.android_avocado.feature.videoplayer.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ixdezo.android_avocado.feature.videoplayer.ui.AnimatedButton
import app.ui.binding.AnimatedButtonsBinding

class VideoPlayerVodNextEpisodesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Mutable because resetLayout swaps in a fresh inflation.
     */
    private var binding = AnimatedButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    fun getBtnNextEpisode(): AnimatedButton = binding.btnNextEpisode

    fun getBtnWatchCredits(): MaterialButton = binding.btnWatchCredits

    fun resetLayout() {
        binding.root.removeAllViewsInLayout()
        // Buttons fetched before a reset belong to the old binding, so callers must fetch them
        // again afterwards.
        binding = AnimatedButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
