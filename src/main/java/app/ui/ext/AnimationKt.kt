package app.ui.ext

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Runs [action] as soon as Lottie animation is ready. If it is already ready, action is
 * called immediately. If it is not ready, it will add a listener and wait for it to be ready.
 */
fun LottieAnimationView.whenAnimationReady(action: () -> Unit, onAnimationStart: () -> Unit = {}) {
    // The listener is never removed, so action runs after every later end or cancel.
    if (isAnimating || animation == null) {
        addAnimatorListener(object : Animator.AnimatorListener {
            // ignore repeat
            override fun onAnimationRepeat(animator: Animator) {}
            // onAnimationStart is only called on the waiting path, never when action runs
            // immediately.
            override fun onAnimationStart(animator: Animator) {
                onAnimationStart.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
                // If animation is canceled, consider it ready.
                action()
            }

            override fun onAnimationEnd(animator: Animator) {
                action()
            }
        })
    } else {
        // Ready now, so the action runs at once and no listener is added.
        action()
    }
}
