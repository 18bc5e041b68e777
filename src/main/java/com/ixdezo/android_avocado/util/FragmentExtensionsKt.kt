/*
 * Fragment helpers for routing back presses, finding the visible child fragment and showing a
 * styled two-line snackbar. getBackPressedDispatcher uses findDialogFragment so a fragment inside
 * a dialog uses the dialog's dispatcher rather than the activity's.
 */
package com.ixdezo.android_avocado.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.extensions.dpToPx

/**
 * Walks up the parentFragment chain, returning this fragment itself if it is a DialogFragment, or
 * null once the top is reached without one.
 */
private fun Fragment.findDialogFragment(): DialogFragment? {
    var current: Fragment = this
    while (current !is DialogFragment) {
        current = current.parentFragment ?: return null
    }
    return current
}

fun FragmentManager.findCurrentFragment(): Fragment? {
    // Takes the first fragment in the manager, then its first child; null if either list is empty.
    return fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()
}

fun Fragment.getBackPressedDispatcher(): OnBackPressedDispatcher {
    val dialogFragment = findDialogFragment()
    return if (dialogFragment != null) {
        (dialogFragment.dialog as ComponentDialog).onBackPressedDispatcher
    } else {
        requireActivity().onBackPressedDispatcher
    }
}

fun Fragment.showSnackbar(
    container: View,
    anchorView: View? = null,
    title: String,
    subtitle: String,
    duration: Int = Snackbar.LENGTH_LONG
) {
    // Зменшений порожній рядок відділяє заголовок від підзаголовка
    val snackbarText = SpannableStringBuilder().append("$title\n")
    // The spacer is a second newline styled at 4dp, so the title and subtitle are separated by a
    // thin gap rather than a full empty line.
    val spacerStart = snackbarText.length
    snackbarText.append('\n')
    snackbarText.setSpan(
        AbsoluteSizeSpan(4, true),
        spacerStart,
        snackbarText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    // The title style covers only 0 until title.length, leaving the newline, spacer and subtitle
    // unstyled.
    val spannedText = snackbarText.append(subtitle).apply {
        setSpan(
            TextAppearanceSpan(requireContext(), R.style.SnackbarTitleStyle),
            0,
            title.length,
            0
        )
    }

    val snackbar = Snackbar.make(container, spannedText, duration)
        .setAnchorView(anchorView)

    snackbar.view.setBackgroundResource(R.drawable.transparent_snackbar)

    if (anchorView == null) {
        // Without an anchor the snackbar is raised by 58dp.
        snackbar.view.translationY = -58.dpToPx().toFloat()
    }

    snackbar.view
        .findViewById<TextView>(com.velvetec.ecomsdk.R.id.snackbar_text)
        .apply {
            // These overrides reset text styling the snackbar theme may apply, so the spans decide
            // the look.
            isAllCaps = false
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            letterSpacing = 0f
        }

    snackbar.show()
}
