/*
 * Listens on the parent FragmentManager for the "error_fragment_back_pressed" result, scoped to
 * the given view lifecycle, and forwards each result to a check before running the action.
 */
package com.ixdezo.android_avocado.util

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

fun registerBackPressedListener(
    parentFragmentManager: FragmentManager,
    viewLifecycleOwner: LifecycleOwner,
    isUserLoggedIn: Boolean,
    action: () -> Unit
) {
    parentFragmentManager.setFragmentResultListener(
        "error_fragment_back_pressed",
        viewLifecycleOwner
    ) { _, bundle ->
        handleBackPressed(
            isUserLoggedIn,
            bundle,
            action
        )
    }
}

private fun handleBackPressed(
    isUserLoggedIn: Boolean,
    bundle: Bundle,
    action: () -> Unit
) {
    // A missing "back_pressed" key reads as false. isUserLoggedIn is the value captured at
    // registration, not read again for each result.
    if (bundle.getBoolean("back_pressed") && isUserLoggedIn) {
        action()
    }
}
