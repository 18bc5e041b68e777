/*
 * Runs short scale and fade animations on a view and ties a callback to each. Both public methods
 * share currentAnimator: while it is running, new calls return at once, and each end listener
 * clears it so the next call can start. animateAssetActions pulses the view up and back to its
 * size, keeps the view disabled during the pulse and runs the action at the end. animateText fades
 * the view in while growing it from half size, and runs the action as it starts.
 */
package com.ixdezo.android_avocado.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

/**
 * Helper to animate view with scale property when it pressed by user
 */
class ActionButtonAnimator {

    companion object

    private var currentAnimator: ObjectAnimator? = null
    /**
     * Shared by every pulse: each holder runs 1 to 1.35 and back to 1, so the view ends at exactly
     * its original size.
     */
    private val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.35f, 1f)
    private val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.35f, 1f)

    fun animateAssetActions(
        view: View,
        animDuration: Long = 150,
        action: () -> Unit
    ) {
        // Ignore another click while animation goes
        if (currentAnimator?.isRunning == true) return

        val animator = createAnimator(view, scaleXHolder, scaleYHolder)
        currentAnimator = animator
        animator.duration = animDuration
        animator.interpolator = FastOutLinearInInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Disable click listener while animation going to prevent multiply calls
                view.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                // Define what to do after animation end
                action.invoke()
                // Enable click listener
                view.isEnabled = true
                // Clearing the reference lets the next call pass the isRunning guard at the top of
                // either method.
                currentAnimator = null
                animator.addListener(null)
            }
        })
        animator.start()
    }

    fun animateText(
        view: View,
        action: (() -> Unit)?
    ) {
        // Ignore another click while animation goes
        if (currentAnimator?.isRunning == true) return

        // These are local holders, separate from the shared pulse ones. The view goes from
        // transparent at half size to opaque at full size.
        val alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)

        val animator = createAnimator(view, scaleXHolder, scaleYHolder, alphaHolder)
        currentAnimator = animator
        // The overshoot pushes the scale briefly past 1 before it settles. No duration is set
        // here, so the animator's default applies.
        animator.interpolator = OvershootInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            // Unlike animateAssetActions, the view is not disabled here, so only the
            // currentAnimator guard blocks repeat calls.
            override fun onAnimationStart(animation: Animator) {
                // Run the action when the animation starts
                action?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
                animator.addListener(null)
            }
        })
        animator.start()
    }

    /**
     * Binds the given holders to the view as the target; the callers set duration, interpolator
     * and listeners.
     */
    private fun createAnimator(
        view: View,
        vararg propertyHolder: PropertyValuesHolder
    ) = ObjectAnimator.ofPropertyValuesHolder(view, *propertyHolder)
}
