/*
 * Renders one section title across the full width, cut to a single line with an ellipsis when it
 * is too long.
 */
package app.payment.groups

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.core.ui.utils.withTestTag

@Composable
internal fun CarouselHeader(title: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the row's remaining width, so the ellipsis cuts at the row
        // edge; the test tag lets UI tests find the group name.
        Text(
            modifier = Modifier
                .withTestTag("content-group-name")
                .weight(1f)
                .alignByBaseline(),
            text = title,
            color = ColorPalette.ContentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.titleSection
        )
    }
}
