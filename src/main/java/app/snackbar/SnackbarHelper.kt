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

    /**
     * Builds the Snackbar without showing it, so the caller can adjust it first.
     */
    fun create(
        config: SnackbarConfig,
        parent: View,
        root: View?
    ): Snackbar {
        // This when has no else branch, so a new SnackbarConfig subtype stops compilation here
        // until it is mapped to a builder.
        return when (config) {
            is SnackbarConfig.Simple -> MessageSnackbarBuilder.instance.create(parent, config, root)
            is SnackbarConfig.Action -> ActionSnackbarBuilder.instance.show(parent, config, root)
            is SnackbarConfig.TitleMessage -> TwoLineSnackbarBuilder.instance.create(parent, config, root)
            is SnackbarConfig.AdvancedSimple -> PositionedSnackbarBuilder.instance.create(parent, config, root)
        }
    }

    fun show(
        config: SnackbarConfig,
        parent: View,
        root: View? = null
    ) {
        // Each call builds a fresh Snackbar from the config.
        create(config,parent,root).show()
    }
}
