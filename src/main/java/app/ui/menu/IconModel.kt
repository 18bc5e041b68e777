/*
 * Leading icon options for a menu row: none, a tinted icon drawn inside a colored box, or a bare
 * tinted icon, each identified by an Int iconRes.
 */
package app.ui.menu

import androidx.compose.ui.graphics.Color

sealed interface IconModel {
    data object None : IconModel
    data class IconBox(
        val iconRes: Int,
        val background: Color,
        val tint: Color
    ) : IconModel
    data class Icon(
        val iconRes: Int,
        val tint: Color
    ) : IconModel
}
