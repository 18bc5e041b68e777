/*
 * Draws text centred in its bounds, in the theme's bold h1 style and onSurface colour.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme

/** A result's title: bold, centred. */
@Composable
fun TitleText(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier, color = AppTheme.colors.onSurface, style = AppTheme.typography.h1Bold, textAlign = TextAlign.Center)
}
