/*
 * Runs an action when a Lottie animation finishes, or immediately if the view is not animating.
 */
package com.ixdezo.android.core.extensions

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.waitForAnimationEnd(action: () -> Unit, onAnimationStart: () -> Unit = {}) {
    // Waits when the view is animating. A cancel also counts as the end.
    if (isAnimating) {
        // Adds a one-shot listener.
        this.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself before running the action, so a later end or cancel
                // does not run it again.
                this@waitForAnimationEnd.removeAnimatorListener(this)
                action()
            }

            override fun onAnimationCancel(animation: Animator) {
                this@waitForAnimationEnd.removeAnimatorListener(this)
                action()
            }

            // Fires only if a start happens after the listener is attached. The immediate path
            // never calls onAnimationStart.
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke()
            }
        })
    } else {
        action()
    }
}
