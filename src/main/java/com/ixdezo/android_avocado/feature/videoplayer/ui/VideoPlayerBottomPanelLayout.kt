package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.ixdezo.android_avocado.databinding.LayoutPlayerBottomPanelBinding

/**
 * The player's bottom bar (layout_player_bottom_panel): the live, list, subtitle, favourite,
 * full-screen, info, next, trailer and settings buttons the player layout drives.
 */
class VideoPlayerBottomPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPlayerBottomPanelBinding.inflate(LayoutInflater.from(context), this, true)

    val backToLive: View get() = binding.backToLive
    val customList: View get() = binding.list
    val subtitle: View get() = binding.enableDisableSubtitles
    val favorite: View get() = binding.favorite
    val fullScreenButton: View get() = binding.fullScreen
    val info: View get() = binding.info
    val next: View get() = binding.next
    val playTrailerBtn: MaterialButton get() = binding.playTrailerButton
    val settings: View get() = binding.settings
    val startOver: View get() = binding.startOver

    /** Lays the bar out again after its buttons or margins changed. */
    fun refresh() {
        binding.root.requestLayout()
        requestLayout()
    }
}
