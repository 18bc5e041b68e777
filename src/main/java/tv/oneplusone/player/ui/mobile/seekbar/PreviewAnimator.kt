/*
 * Shows, hides and places the floating preview frame above a seek bar. show and hide run a fade of
 * ANIMATION_TIME_MS on the frame's alpha. Visibility is switched at the start of show and at the
 * end of hide, through hideListener. computeTargetX centres the frame over the thumb position that
 * PreviewView reports, then clamps it inside the parent. updatePosition can be called on every
 * progress change to keep the frame following the thumb.
 */
package tv.oneplusone.player.ui.mobile.seekbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class PreviewAnimator(
    private val parent: ViewGroup,
    private val previewView: PreviewView,
    val previewFrameLayout: FrameLayout,
) {

    /**
     * Makes the frame INVISIBLE once a fade-out ends, including an end caused by cancel.
     */
    private val hideListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            previewFrameLayout.visibility = View.INVISIBLE
        }
    }

    fun hide() {
        // Starting from full opacity means the fade-out always runs the full 0..1 range, even if a
        // fade-in was mid-way.
        previewFrameLayout.alpha = 1f
        previewFrameLayout.animate().cancel()
        previewFrameLayout.animate()
            .setDuration(ANIMATION_TIME_MS)
            .alpha(0f)
            .setListener(hideListener)
    }

    fun updatePosition() {
        previewFrameLayout.x = computeTargetX()
    }

    fun show() {
        updatePosition()
        // Cancelling a running fade-out ends it through hideListener, so it comes before the frame
        // is made visible.
        previewFrameLayout.animate().cancel()
        previewFrameLayout.visibility = View.VISIBLE
        previewFrameLayout.alpha = 0f
        previewFrameLayout.animate()
            .setDuration(ANIMATION_TIME_MS)
            .alpha(1f)
            .setListener(null)
    }

    /**
     * Example: parent width 1000, right margin 16 and frame width 200 give a max x of 784. Bar x
     * 0, width 1000 and thumb offset 20 give a thumb range of 20..980. Progress 950 of 1000 gives
     * a thumb centre of 932 and a target of 832, which is clamped to 784.
     */
    private fun computeTargetX(): Float {
        val marginLayoutParams = previewFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
        val progress = previewView.getProgress()
        val relativeProgress = progressFraction(progress)

        // The lower bound is the frame's laid-out left edge, so the frame never moves left of
        // where layout placed it.
        val layoutMinX = previewFrameLayout.left.toFloat()
        val layoutMaxX =
            (parent.width - marginLayoutParams.rightMargin - previewFrameLayout.width).toFloat()

        // The thumb offset is removed at both ends because the thumb centre cannot reach the bar's
        // outer edges.
        val thumbLeft = previewLeft() + previewView.getThumbOffset()
        val thumbRight = previewRight() - previewView.getThumbOffset()
        val thumbRange = thumbRight - thumbLeft
        val thumbCenterX = relativeProgress * thumbRange + thumbLeft

        val targetX = thumbCenterX - previewFrameLayout.width / 2
        return when {
            targetX < layoutMinX -> layoutMinX
            targetX > layoutMaxX -> layoutMaxX
            else -> targetX
        }
    }

    private fun previewRight(): Float {
        return previewLeft() + (previewView as View).width
    }

    private fun previewLeft(): Float {
        return (previewView as View).x
    }

    private fun progressFraction(progress: Int): Float {
        return progress.toFloat() / previewView.getMax()
    }

    companion object {

        const val ANIMATION_TIME_MS: Long = 200
    }
}
