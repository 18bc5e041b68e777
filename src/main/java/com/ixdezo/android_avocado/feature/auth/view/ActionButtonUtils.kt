/*
 * Ties an ActionButton's width to the soft keyboard: FullWidthState while the keyboard shows,
 * defaultState otherwise. The decor view keyboard listener is added when the lifecycle reaches the
 * given state and removed when it drops below that state.
 */
package com.ixdezo.android_avocado.feature.auth.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.helpers.extention.findActivity
import com.ixdezo.android_avocado.util.isKeyboardVisible
import com.ixdezo.android_avocado.util.removeKeyboardListener
import com.ixdezo.android_avocado.util.setKeyboardListener

fun ActionButton.addPaddingOnKeyboardHidden(
    lifecycle: Lifecycle,
    padding: Int = resources.getDimension(R.dimen.margin_normal).toInt()
) {
    // Bottom padding is 0 while the keyboard shows and goes back to padding when it hides. The
    // other sides are kept.
    setupOnKeyboardChangedWithLifecycle(
        lifecycle,
        extraAction = {
            setPadding(paddingLeft, paddingTop, paddingRight, if (it) 0 else padding)
        }
    )
}

fun ActionButton.setupOnKeyboardChangedWithLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    extraAction: (Boolean) -> Unit = {}
) {
    val activity = context.findActivity()
    // If no activity is found, this is null, so no listener is set, but the current keyboard state
    // is still applied.
    val decorView = activity?.window?.decorView

    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState == state) {
                onKeyboardChanged(this@setupOnKeyboardChangedWithLifecycle.isKeyboardVisible)
                decorView?.setKeyboardListener {
                    onKeyboardChanged(it)
                }
            }

            // Matches events whose target is the state just below state, such as CREATED for the
            // default STARTED.
            if (event.targetState == Lifecycle.Event.downFrom(state)?.targetState) {
                decorView?.removeKeyboardListener()
            }
        }

        private fun onKeyboardChanged(isKeyboardVisible: Boolean) {
            extraAction(isKeyboardVisible)

            if (isKeyboardVisible) {
                this@setupOnKeyboardChangedWithLifecycle.setState(ActionButtonState.FullWidthState())
            } else {
                this@setupOnKeyboardChangedWithLifecycle.setState(defaultState)
            }
        }
    })
}
