/*
 * Ties an ActionButton's state to the keyboard's visibility, reported by an insets provider bound
 * to the lifecycle at RESUMED. While the keyboard shows, the button takes FullWidthState with no
 * bottom padding; when hidden, WrapContentState with the given padding.
 */
package com.ixdezo.android_avocado.feature.auth.view

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.findActivity
import com.ixdezo.android_avocado.util.requireInsetsProvider

fun ActionButton.bindTo(
    lifecycle: Lifecycle,
    paddingBottom: Int = resources.getDimension(R.dimen.padding_action_button_container_def).toInt()
) {
    // If the context does not resolve to an activity, the safe calls stop and nothing is bound.
    context?.findActivity()?.requireInsetsProvider()?.bindToLifecycle(
        lifecycle,
        Lifecycle.State.RESUMED,
        WindowInsetsCompat.Type.ime()
    ) { isVisible ->
        updateState(paddingBottom, isVisible)
    }
}

/**
 * setState skips a state with the same class and padding, so repeated reports of the same
 * visibility change nothing.
 */
private fun ActionButton.updateState(paddingBottom: Int, isVisible: Boolean) {
    setState(
        if (isVisible) {
            ActionButtonState.FullWidthState(0)
        } else {
            ActionButtonState.WrapContentState(paddingBottom)
        }
    )
}
