/*
 * Invokes endAction when the transition ends, but only if sceneRoot is non-null and still attached
 * to a window; endAction must be assigned before the transition finishes.
 */
package com.ixdezo.android.core.extensions

import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.view.ViewGroup
import androidx.annotation.RequiresApi

@RequiresApi
class HideWithAnimationTransitionListener : TransitionListenerAdapter() {
    var sceneRoot: ViewGroup? = null
    lateinit var endAction: () -> Unit
    override fun onTransitionEnd(transition: Transition) {
        if (sceneRoot?.isAttachedToWindow == true) {
            endAction.invoke()
        }
    }
}
