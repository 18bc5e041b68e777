/*
 * Two themed text composables that share the surface text colour and differ in style and
 * alignment.
 */
package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme

/** A sheet's or screen's headline: bold, centred. */
@Composable
fun HeadlineText(modifier: Modifier = Modifier, text: String) {
    // Centring only shows across several lines, or when the modifier makes the text wider than its
    // content.
    Text(text = text, modifier = modifier, color = AppTheme.colors.onSurface, style = AppTheme.typography.h2Bold, textAlign = TextAlign.Center)
}

/** Running text under a headline. */
@Composable
fun BodyText(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier, color = AppTheme.colors.onSurface, style = AppTheme.typography.body)
}
