/*
 * Fragment helpers for finding nested children, routing links through MainActivity, choosing the
 * back-press dispatcher and showing tooltips through SnackbarHelper. Link methods do nothing when
 * the host activity is not MainActivity.
 */
package com.ixdezo.android_avocado.util

import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.helpers.extention.openLink
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper

fun FragmentManager.findNestedTopFragment(): Fragment? {
    // Only the first fragment's first child is checked, and the result is null if either level is
    // empty.
    return fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()
}

fun Fragment.openDeepLink(link: String) {
    val mainActivity = activity
    if (mainActivity is MainActivity) mainActivity.proceedDeepLink(link)
}

fun Fragment.openLinkOrFallback(link: String) {
    val mainActivity = activity
    if (mainActivity is MainActivity) {
        // Links that MainActivity cannot route as deep links are passed to openLink with false.
        if (mainActivity.canHandleDeepLink(link)) mainActivity.proceedDeepLink(link) else mainActivity.openLink(link, false)
    }
}

private fun findDialogFragmentAncestor(fragment: Fragment): DialogFragment? {
    var current: Fragment? = fragment
    while (current != null) {
        if (current is DialogFragment) return current
        current = current.parentFragment
    }
    return null
}

/**
 * Fragments inside a dialog fragment, at any depth, get the dialog's dispatcher. The cast needs a
 * ComponentDialog, and requireDialog throws when no dialog exists.
 */
val Fragment.backPressedDispatcher: OnBackPressedDispatcher
    get() {
        val dialogAncestor = findDialogFragmentAncestor(this)
        if (dialogAncestor != null) {
            val dialog = dialogAncestor.requireDialog()
            return (dialog as ComponentDialog).onBackPressedDispatcher
        }
        return requireActivity().onBackPressedDispatcher
    }

fun Fragment.showTooltip(primaryView: View?, secondaryView: View?, title: String, subtitle: String) {
    // Without a primary view, no tooltip is shown.
    primaryView ?: return
    val tooltipConfig = SnackbarConfig.TitleMessageConfig(title, subtitle)
    SnackbarHelper.show(tooltipConfig, primaryView, secondaryView)
}
