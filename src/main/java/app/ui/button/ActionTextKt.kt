/*
 * Shows a text label in the primary palette color, with font size and line height from the size
 * tokens, that calls action when tapped.
 */
package app.ui.button

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.tokens.SizeTokens

@Composable
fun ActionText(
    modifier: Modifier = Modifier,
    text: String,
    action: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = action),
        color = ColorPalette.primary,
        fontSize = SizeTokens.fontSize,
        fontWeight = FontWeight.h(),
        fontFamily = AppTheme.typography.body.SemiBoldSecondary,
        lineHeight = SizeTokens.lineHeight
    )
}
