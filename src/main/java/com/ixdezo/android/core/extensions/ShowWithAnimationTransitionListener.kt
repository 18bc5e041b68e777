/*
 * Calls endAction at the end of the transition, only while sceneRoot is set and attached to a
 * window; a null sceneRoot skips the call entirely.
 */
package com.ixdezo.android.core.extensions

import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.view.ViewGroup
import androidx.annotation.RequiresApi

@RequiresApi
class ShowWithAnimationTransitionListener : TransitionListenerAdapter() {
    var sceneRoot: ViewGroup? = null
    lateinit var endAction: () -> Unit
    override fun onTransitionEnd(transition: Transition) {
        if (sceneRoot?.isAttachedToWindow == true) {
            endAction.invoke()
        }
    }
}
