package com.ixdezo.android_avocado.util

import android.view.View
import androidx.fragment.app.Fragment
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper

/**
 * Shows a two-line tooltip (title and subtitle) in containerView, above anchorView when one is
 * given. The fragment is the caller the tooltip belongs to.
 */
fun showTooltip(
    @Suppress("UNUSED_PARAMETER") fragment: Fragment,
    containerView: View,
    anchorView: View?,
    titleText: String,
    subtitleText: String,
) {
    SnackbarHelper.show(SnackbarConfig.TitleMessageConfig(titleText, subtitleText), containerView, anchorView)
}
