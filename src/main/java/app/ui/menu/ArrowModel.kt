/*
 * Trailing indicator options for a menu row: none, a tinted arrow, or a badge count plus an arrow.
 */
package app.ui.menu

import androidx.compose.ui.graphics.Color

sealed interface ArrowModel {
    data object None : ArrowModel
    data class ArrowRight(val tint: Color) : ArrowModel
    data class BadgeWithArrow(
        val count: Int,
        val tint: Color
    ) : ArrowModel
}
