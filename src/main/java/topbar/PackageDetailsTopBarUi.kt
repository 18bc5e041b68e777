/*
 * Holds what the package top bar draws; awaiting text counts as present whenever non-null, even
 * empty.
 */
package topbar

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

data class PackageDetailsTopBarUi(
    val title: String = "",
    val price: String = "",
    val currency: String = "",
    val awaitingTextColor: Color = ColorPalette.awaitingText,
    val awaitingText: String? = null,
    val extraInfo: String? = null
) {
    fun hasAwaitingText(): Boolean = awaitingText != null
}
