/*
 * Forwards each of the four Animator lifecycle events to its own optional callback. An event whose
 * callback is null does nothing, because every call goes through a null-safe invoke.
 */
package com.ixdezo.android.core.widget.animation

import android.animation.Animator

class OptionalAnimatorListener : Animator.AnimatorListener {
    private var onStartCallback: (() -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null
    private var onEndCallback: (() -> Unit)? = null
    private var onRepeatCallback: (() -> Unit)? = null

    override fun onAnimationStart(animation: Animator) {
        onStartCallback?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEndCallback?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancelCallback?.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeatCallback?.invoke()
    }
}
