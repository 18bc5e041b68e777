/*
 * Positions and styles an ExoPlayer SubtitleView inside the player's content frame.
 * applySubtitleStyle turns off embedded font sizes and styles, lays the view out through
 * updateLayoutParams, then sets a fixed pixel text size and a caption style. The bottom margin
 * depends on the mode: picture-in-picture uses a small dimension, landscape uses one twelfth of
 * the screen height plus an extra that depends on the resize mode, and any other case uses one
 * twelfth of the content frame height.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.helpers.extention.getColor

object SubtitleViewDecorator {
    /**
     * Returns a fixed margin in pixels, truncated from the dimension resource.
     */
    private fun getPipBottomMargin(context: Context): Int {
        return context.resources.getDimension(R.dimen.margin_small).toInt()
    }

    // One twelfth of the content frame height
    private fun getDefaultBottomMargin(contentFrame: AspectRatioFrameLayout): Int {
        return (contentFrame.height * 0.08333333333333333).toInt()
    }

    private fun getFullscreenBottomMargin(resizeMode: Int, context: Context): Int {
        // Uses the whole screen height from the system display metrics, not the frame height; for
        // example, 1080 px gives 90 px before the resize-mode extra is added.
        var margin = (Resources.getSystem().displayMetrics.heightPixels * 0.08333333333333333).toInt()

        margin += when (resizeMode) {
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
            -> context.resources.getDimension(R.dimen.margin_huge).toInt()
            AspectRatioFrameLayout.RESIZE_MODE_FIT -> {
                context.resources.getDimension(R.dimen.margin_large).toInt()
            }
            else -> 0
        }
        return margin
    }

    fun updateLayoutParams(
        subtitleView: SubtitleView,
        contentFrame: AspectRatioFrameLayout,
        isInPictureInPictureMode: Boolean,
        isLandscape: Boolean,
    ) {
        val lParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.BOTTOM
            // Picture-in-picture is checked first, so it wins even when isLandscape is also true.
            bottomMargin = when {
                isInPictureInPictureMode -> getPipBottomMargin(subtitleView.context)
                isLandscape -> getFullscreenBottomMargin(contentFrame.resizeMode, subtitleView.context)
                else -> getDefaultBottomMargin(contentFrame)
            }
        }
        // Fresh layout params are assigned on each call, so any earlier margins or gravity on the
        // view are replaced.
        subtitleView.layoutParams = lParams
    }

    fun applySubtitleStyle(
        subtitleView: SubtitleView,
        contentFrame: AspectRatioFrameLayout,
        isInPictureInPictureMode: Boolean,
        isLandscape: Boolean,
    ) {
        // With embedded sizes and styles ignored, the track's own styling cannot replace the fixed
        // size and caption style set below.
        subtitleView.setApplyEmbeddedFontSizes(false)
        subtitleView.setApplyEmbeddedStyles(false)

        updateLayoutParams(subtitleView, contentFrame, isInPictureInPictureMode, isLandscape)

        val textSize = if (isInPictureInPictureMode) {
            R.dimen.text_size_tiny
        } else {
            R.dimen.text_size_normal
        }
        // The dimension is already resolved to pixels, so it is passed with COMPLEX_UNIT_PX and
        // not scaled again.
        subtitleView.setFixedTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            subtitleView.resources.getDimension(textSize),
        )

        // White text on a half-opacity dark background, with a transparent window and edge color
        // and no edge effect.
        subtitleView.setStyle(
            CaptionStyleCompat(
                subtitleView.getColor(R.color.white),
                subtitleView.getColor(R.color.dark_opacity_50),
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE,
                Color.TRANSPARENT,
                ResourcesCompat.getFont(subtitleView.context, R.font.montserrat_600),
            ),
        )
    }
}
