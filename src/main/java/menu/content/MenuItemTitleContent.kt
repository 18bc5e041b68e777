/*
 * Draws a menu item title from a TextModel. NoText draws nothing.
 */
package menu.content

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.menu.TextModel

@Composable
internal fun MenuTitle(item: TextModel) {
    when (item) {
        is TextModel.DefaultText -> DefaultMenuItemTitle(item)
        TextModel.NoText -> Unit
    }
}

@Composable
internal fun DefaultMenuItemTitle(item: TextModel.DefaultText) {
    // When the color or style is null, the text falls back to Unspecified and the ambient
    // LocalTextStyle, so the surrounding defaults apply.
    val textColor = item.textColor ?: Color.Unspecified
    Text(
        text = item.title,
        color = textColor,
        style = item.textStyle ?: LocalTextStyle.current,
    )
}
