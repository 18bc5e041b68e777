/*
 * Activity extensions that show a long-duration Material Snackbar anchored to the bottom
 * navigation, plus a mapping from SnackBarType values to preset messages. showSnackBarByType sends
 * each supported type to showAppSnackBar, which resolves the anchor, adds an optional action,
 * restyles the message text view and shows the bar.
 */
package com.ixdezo.android_avocado.base.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.helpers.extention.openDownloads

fun Activity.showAppSnackBar(
  @StringRes messageRes: Int,
  @StringRes actionRes: Int? = null,
  onAction: (() -> Unit)? = null,
  anchorViewFallback: View? = null,
  isCloseButtonShow: Boolean = false,
) {
  // The bottom navigation view takes priority over the fallback, and if neither exists the
  // function returns without showing anything.
  val anchorView = findViewById<View>(R.id.bottomNavigationView) ?: anchorViewFallback ?: return

  Snackbar.make(anchorView, getString(messageRes), Snackbar.LENGTH_LONG)
    .setAnchorView(anchorView) // It moves snack bar above specified anchor view
    .apply {
      // An action is added only when both the label and the callback are supplied.
      if (actionRes != null && onAction != null) {
        setAction(getString(actionRes)) { onAction() }
      }
      view.setBackgroundResource(R.drawable.transparent_snackbar)
      with(view.findViewById<TextView>(com.velvetec.ecomsdk.R.id.snackbar_text)) {
        isAllCaps = false
        gravity = 6
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_padding)

        // The close icon sits at the text's end, and a click anywhere on the text view dismisses
        // the bar.
        if (isCloseButtonShow) {
          setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_close, 0)
          setOnClickListener { dismiss() }
        }
      }
    }
    .show()
}

fun Activity.showSnackBarByType(snackBarType: SnackBarType) {
  // Any type other than the three listed shows nothing.
  return when (snackBarType) {
    SnackBarType.DELETE_SUCCESS -> showAppSnackBar(R.string.delete_success)
    SnackBarType.DELETE_ERROR -> showAppSnackBar(R.string.my_video_delete_error)
    SnackBarType.DOWNLOAD_STARTED -> {
      showAppSnackBar(R.string.download_snackbar_started, R.string.my_video_title, { openDownloads() })
    }
    else -> {}
  }
}
