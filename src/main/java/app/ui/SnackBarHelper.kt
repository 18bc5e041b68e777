/*
 * Shows snackbars on an activity. showSnackBar builds a plain or action config from string
 * resources and shows it at an anchor view, and showSnackBarOfType picks the strings and action
 * for a SnackBarType.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupOne

fun Activity.showSnackBar(
    @StringRes messageRes: Int,
    @StringRes actionLabelRes: Int? = null,
    action: (() -> Unit)? = null,
    fallbackView: View? = null,
) {
    // Prefers the activity's own anchor view, then fallbackView; with neither, nothing is shown
    // and no error is raised.
    val anchor = findViewById<View?>(R.id.souvenir_snack_bar_anchor) ?: fallbackView ?: return
    // An action snackbar needs both a label and an action. If only one is given, it is dropped and
    // a plain message shows.
    val config = if (actionLabelRes != null && action != null) {
        SnackbarConfig.ActionConfig(
            message = getString(messageRes),
            actionLabel = getString(actionLabelRes),
            action = action,
        )
    } else {
        SnackbarConfig.SimpleConfig(
            message = getString(messageRes),
        )
    }
    SnackbarHelper.show(config, anchor, anchor)
}

fun Activity.showSnackBarOfType(
    snackBarType: SnackBarType
) {
    // Types without a branch here show nothing.
    when (snackBarType) {
        SnackBarType.DELETE_SUCCESS -> showSnackBar(R.string.download_favorites_delete_success)
        SnackBarType.DELETE_ERROR -> showSnackBar(R.string.download_favorites_delete_error)
        SnackBarType.DOWNLOAD_STARTED -> showSnackBar(
            messageRes = R.string.download_asset_started,
            actionLabelRes = R.string.download_open_downloads,
            action = { navigateToStartGroupOne(this) },
        )
        else -> {}
    }
}
