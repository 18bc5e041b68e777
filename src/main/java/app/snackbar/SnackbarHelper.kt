/*
 * Turns a SnackbarConfig into a Material Snackbar by dispatching on its variant to the matching
 * builder. The root view and the optional bottom navigation view pass through unchanged. show
 * builds the Snackbar and displays it at once, while create only returns it to the caller.
 */
package app.snackbar

import android.view.View
import app.snackbar2.ActionSnackbarBuilder
import app.snackbar2.MessageSnackbarBuilder
import app.snackbar2.PositionedSnackbarBuilder
import app.snackbar2.TwoLineSnackbarBuilder
import com.google.android.material.snackbar.Snackbar

/* -------------------------------------------------
 * HELPER
 * ------------------------------------------------- */

object SnackbarHelper {

    fun create(
        config: SnackbarConfig,
        rootView: View,
        bottomNavView: View?
    ): Snackbar {
        // The when has no else branch, so each new SnackbarConfig subtype must add its own branch
        // here.
        return when (config) {
            is SnackbarConfig.SimpleConfig -> MessageSnackbarBuilder.create(rootView, config, bottomNavView)
            is SnackbarConfig.ActionConfig -> ActionSnackbarBuilder.show(rootView, config, bottomNavView)
            is SnackbarConfig.TitleMessageConfig -> TwoLineSnackbarBuilder.create(rootView, config, bottomNavView)
            is SnackbarConfig.AdvancedConfig -> PositionedSnackbarBuilder.create(rootView, config, bottomNavView)
        }
    }

    fun show(
        config: SnackbarConfig,
        rootView: View,
        bottomNavView: View? = null
    ) {
        create(config, rootView, bottomNavView).show()
    }
}
