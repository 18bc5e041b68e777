/*
 * Title text for a menu row: either none, or a string with a color and a text style, each of which
 * may be null.
 */
package app.ui.menu

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

sealed interface TextModel {
    data object None : TextModel
    data class Default(
        val title: String,
        val textColor: Color?,
        val textStyle: TextStyle?
    ) : TextModel
}
