/*
 * Draws a full-width strip in the palette's background2 colour with one close icon aligned to its
 * end edge, and tapping the icon calls the caller's onDismiss.
 */
package app.feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

@Composable
internal fun FeedbackAppBar(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so any padding it carries sits outside the width and
    // background set after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ColorPalette.background2)

    ) {
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.align(alignment = Alignment.CenterEnd),
            content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) },
        )
    }
}
