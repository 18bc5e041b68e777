/*
 * Draws a single-line top bar, 56dp tall and full width, on the caller's background color: a back
 * arrow button followed by a bold title. The caller's modifier comes first in the chain, so the
 * fixed width, height and background are applied after it. Only the back button takes input, and
 * it forwards taps to onBackClick.
 */
package appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
fun AppToolbar(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color = ColorPalette.background,
    onBackClick: () -> Unit
) {
    // The title color is always AppTheme.colors.onBackground, whatever backgroundColor is passed,
    // so a custom background must still contrast with it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row takes weight 1f of the outer row, so it fills the bar's remaining width.
        // Padding comes before size on the button, so the 16dp gap sits outside the 24dp button.
        // The title gets what is left and is cut to one line with an ellipsis.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back button
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }

            // Title
            Text(
                text = title,
                color = AppTheme.colors.onBackground,
                fontSize = AppTheme.typography.h2Bold.fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.typography.h2Bold.fontFamily,
                lineHeight = AppTheme.typography.h2Bold.lineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
