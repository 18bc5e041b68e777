/*
 * Draws a number inside a small filled circle, using the shared palette colours and the theme's
 * text style. The caller's modifier lets it be placed from outside, while its size and shape stay
 * fixed here.
 */
package menu.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
internal fun CounterBadge(
    modifier: Modifier = Modifier,
    count: Int
) {
    // The caller's modifier comes first, so it applies before the fixed 20dp size. The background
    // comes after the size, so the circle fills exactly that 20dp square.
    Box(
        modifier = modifier
            .size(20.dp)
            .background(
                color = ColorPalette.backgroundColor,
                shape = CircleShape
            )
    ) {
        // Alignment.Center positions the text box inside the circle, and TextAlign.Center centres
        // the glyphs inside that text box.
        Text(
            text = count.toString(),
            modifier = Modifier.align(Alignment.Center),
            color = ColorPalette.contentColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.textStyle()
        )
    }
}
