package app.snackbar.anchor

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Places a snackbar above the given view (a bottom bar or a button) instead of the parent's
 * bottom edge. With no anchor the snackbar keeps its default place.
 */
object SnackbarAnchorHelper {

    fun anchor(snackbar: Snackbar, anchor: View?) {
        if (anchor != null) {
            snackbar.anchorView = anchor
        }
    }
}
