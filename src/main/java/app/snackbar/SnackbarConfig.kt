/*
 * Describes the four snackbar variants as immutable data, which SnackbarHelper matches
 * exhaustively to pick a builder. Because the interface is sealed, adding a variant forces that
 * match to handle it.
 */
package app.snackbar

import android.view.Gravity
import callback.ActionCallback

/* -------------------------------------------------
 * MODELOS
 * ------------------------------------------------- */

sealed interface SnackbarConfig {

    data class SimpleConfig(
        val message: String,
        val duration: Int = 0
    ) : SnackbarConfig

    data class ActionConfig(
        val message: String,
        val actionLabel: String,
        val action: ActionCallback,
        val duration: Int = 0
    ) : SnackbarConfig

    data class TitleMessageConfig(
        val title: String,
        val message: String,
        val duration: Int = 0
    ) : SnackbarConfig

    /**
     * Defaults to bottom placement centred horizontally; width and height stay null unless given.
     */
    data class AdvancedConfig(
        val message: String,
        val width: Int? = null,
        val height: Int? = null,
        val gravity: Int? = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
        val duration: Int = 0
    ) : SnackbarConfig
}
