/*
 * Draws a Material 3 outlined button with the caller's border, label style and fill colours for
 * the enabled and disabled states. Enabled text uses the theme's onBackground colour, and disabled
 * text defaults to onSurface.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppTheme

/** The chief button drawn as an outline: its border, its fill and, when disabled, its text colour. */
@Composable
fun ChiefBorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    borderStrokeDefault: BorderStroke,
    typography: TextStyle,
    colorInnerDefault: Color,
    colorInnerDisabled: Color,
    colorDisabled: Color = AppTheme.colors.onSurface,
    onClick: () -> Unit,
) {
    // The border stroke is the same in both states; only the fill and text colours change.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = borderStrokeDefault,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorInnerDefault,
            contentColor = AppTheme.colors.onBackground,
            disabledContainerColor = colorInnerDisabled,
            disabledContentColor = colorDisabled,
        ),
    ) {
        // The label takes its colour from the button's content colour unless the style sets its
        // own.
        Text(text = text, style = typography)
    }
}
