/*
 * Drives a bottom panel inside rootView by animating the height of its fragment container between
 * zero and a fixed dimension. showPanel and hidePanel notify PanelCallbacks before the animation
 * and again when it ends, toggle the close, more and back buttons at once, and record the new
 * state only when the animation ends. Views are looked up by id on every use.
 */
package ui.panel

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.ui.panel.BottomPanelState

import app.ui.ext.setVisibleOrGone

class BottomPanelController(
    private val rootView: View,
    private val bottomPanelListener: PanelCallbacks,
) {
    companion object

    private val context = rootView.context
    /**
     * Changes only in animation end callbacks, so while an animation runs it still holds the
     * previous state.
     */
    private var panelState = BottomPanelState.HIDDEN
    private fun getPanelHeight() =
        context.resources.getDimensionPixelSize(R.dimen.default_bottom_panel_height)

    /**
     * Runs at construction, so the buttons must already be in rootView, and any that are missing
     * are skipped. Close goes to the listener, while more and back hide the panel with animation.
     */
    init {
        findCloseButton()?.setOnClickListener { bottomPanelListener.onCloseClicked() }
        findMoreButton()?.setOnClickListener { hidePanel() }
        findBackButton()?.setOnClickListener { hidePanel() }
    }

    fun hidePanel(isAnimated: Boolean = true) {
        // A zero duration makes the animator jump straight to its end value, and onEnd still runs.
        val duration = if (isAnimated) 300L else 0L
        bottomPanelListener.onHideRequested()
        // reverse swaps the range, so the height runs from the panel height down to 0, for example
        // 200 to 0 px if the dimension resolves to 200.
        animatePanelHeight(
            findPanelContainer(),
            0 to getPanelHeight(),
            reverse = true,
            duration = duration,
        ) {
            bottomPanelListener.onPanelHidden()
            panelState = BottomPanelState.HIDDEN
            val panelContainer = findPanelContainer()
            // Only the top padding is reset to 0; the other sides are kept.
            panelContainer.setPadding(
                panelContainer.paddingLeft,
                0,
                panelContainer.paddingRight,
                panelContainer.paddingBottom,
            )
        }
        // Runs right after the animation starts, so the buttons disappear before the panel has
        // finished collapsing.
        setControlsVisible(false)
    }

    fun showPanel(onShowPanel: () -> Unit = {}) {
        bottomPanelListener.onShowRequested()
        // Always uses the default 300 ms; onShowPanel runs after the listener's onPanelShown.
        animatePanelHeight(
            view = findPanelContainer(),
            range = 0 to getPanelHeight(),
        ) {
            bottomPanelListener.onPanelShown()
            onShowPanel()
            panelState = BottomPanelState.SHOWED
        }
        setControlsVisible(true)
    }

    private fun setControlsVisible(isVisible: Boolean) {
        findCloseButton()?.setVisibleOrGone(isVisible)
        findMoreButton()?.setVisibleOrGone(isVisible)
        findBackButton()?.setVisibleOrGone(isVisible)
    }

    private fun findCloseButton(): View? = rootView.findViewById(R.id.btn_close)

    private fun findBackButton(): View? = rootView.findViewById(R.id.btn_back)

    private fun findMoreButton(): View? = rootView.findViewById(R.id.btn_more)

    private fun findPanelContainer(): FragmentContainerView = rootView.findViewById(R.id.container)

    private fun animatePanelHeight(
        view: View,
        range: Pair<Int, Int>,
        reverse: Boolean = false,
        duration: Long = 300L,
        onEnd: () -> Unit = {},
    ) {
        val animator = ValueAnimator.ofInt(
            if (reverse) range.second else range.first,
            if (reverse) range.first else range.second,
        )
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        // The container's parent must be a ConstraintLayout or the cast fails. Each frame
        // reassigns layoutParams so the new height is laid out again.
        animator.addUpdateListener { valueAnimator ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            val animatedValue = valueAnimator.animatedValue as Int
            params.height = animatedValue
            view.layoutParams = params
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // ValueAnimator also calls onAnimationEnd after a cancel, so onEnd runs for cancelled
            // animations too.
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }
}
