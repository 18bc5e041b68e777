/*
 * Moves and fades a preview frame so it tracks a seek bar's thumb within a parent view. show
 * places the frame at the current progress and fades it in. updatePosition only moves it. hide
 * fades it out and makes it invisible when that fade ends.
 */
package preview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import tv.oneplusone.player.mobile.seekbar.SeekBarView

class PreviewPopup(
    private val parent: ViewGroup,
    private val previewView: SeekBarView,
    val previewFrameLayout: FrameLayout,
) {

    companion object {
        private const val ANIMATION_DURATION = 200L
    }

    /**
     * Maps progress onto the bar's width inset by thumbOffset, centres the frame there, and clamps
     * it between its laid-out left and the parent's right edge less the margin. Example: bar x 0,
     * width 500, thumbOffset 20, progress 50 of 100, frame width 100 gives start 20, delta 460 and
     * x 200.
     */
    private fun computeX(): Float {
        val lp = previewFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
        val fraction = progressFraction(previewView.progress)
        val lowerBound = previewFrameLayout.left.toFloat()
        val upperBound = (parent.width - lp.rightMargin - previewFrameLayout.width).toFloat()
        val start = previewLeft() + previewView.thumbOffset
        val delta = (previewRight() - previewView.thumbOffset) - start

        var candidateNewX = start + delta * fraction - previewFrameLayout.width / 2
        if (candidateNewX < lowerBound) candidateNewX = lowerBound
        else if (candidateNewX > upperBound) candidateNewX = upperBound
        return candidateNewX
    }

    private fun previewRight() = previewLeft() + (previewView as View).width

    private fun previewLeft() = (previewView as View).x

    private fun progressFraction(progress: Int) = progress.toFloat() / previewView.max

    /**
     * Shared by every hide, so the frame turns invisible only once a fade-out finishes or is
     * cancelled.
     */
    private val hideListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            previewFrameLayout.visibility = View.INVISIBLE
        }
    }

    fun hide() {
        // A hide that cuts into a fade-in jumps to opaque before fading out.
        previewFrameLayout.alpha = 1.0f
        previewFrameLayout.animate().cancel()
        previewFrameLayout.animate().setDuration(ANIMATION_DURATION).alpha(0.0f)
            .setListener(hideListener)
    }

    fun updatePosition() {
        previewFrameLayout.x = computeX()
    }

    fun show() {
        updatePosition()
        // Cancelling a running fade-out ends it through hideListener, so it comes before the frame
        // is made visible.
        previewFrameLayout.animate().cancel()
        previewFrameLayout.visibility = View.VISIBLE
        // A show always fades in from zero; clearing the listener keeps a leftover hideListener
        // from hiding the frame after this fade.
        previewFrameLayout.alpha = 0.0f
        previewFrameLayout.animate().setDuration(ANIMATION_DURATION)
            .alpha(1.0f).setListener(null)
    }
}
