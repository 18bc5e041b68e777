/*
 * Renders a text-only Material button whose single label sits in a row centered both ways, drawn
 * in the theme's secondary color with its regular bold style. The caller's modifier is extended
 * with a minimum width and a wrapped height, and each click calls onBtnClick.
 */
package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun GhostButton(
    modifier: Modifier = Modifier,
    width: Dp = 40.dp,
    text: String,
    onBtnClick: () -> Unit
) {
    TextButton(
        onClick = { onBtnClick() },
        modifier = modifier
            .defaultMinSize(minWidth = width)
            .wrapContentHeight()
    ) {
        // Centering matters when the minimum width exceeds the label, keeping short text in the
        // middle.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = AppTheme.colors.secondary,
                style = AppTheme.typography.regularBold
            )
        }
    }
}
