/*
 * Renders a full-width list of function descriptions under a headline. A column holds the
 * headline, a spacer, and then one row per entry in items, in list order. Each row shows an icon
 * image beside a column with a title and a description, all resolved from integer resource ids. A
 * spacer follows every row, including the last one. Spacing, colours and text styles come from
 * AppTheme and ColorPalette.
 */
package zaldaria

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.ColorPalette

/**
 * The caller's modifier is applied only to the outer column, and each inner element starts from a
 * fresh Modifier.
 */
@Composable
fun ZaldaRia(modifier: Modifier = Modifier) {
    // icon, title and description resources of each listed function
    val items =
        listOf(
            Triple(2131231365, 2132018627, 2132018621),
            Triple(2131231367, 2132018643, 2132018644),
            Triple(2131231369, 2132018687, 2132018688),
            Triple(2131231368, 2132018685, 2132018686),
            Triple(2131231366, 2132018634, 2132018635),
        )
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(2132018696),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.textPrimary,
            style = AppTheme.typography.headline,
        )
        // Uses the same blockSpacing height as the gaps between rows.
        Spacer(
            modifier = Modifier.height(AppTheme.dimens.blockSpacing),
        )
        Column(
            modifier = Modifier,
        ) {
            // Each Triple is destructured in order into icon, title and subtitle ids.
            items.forEach { (icon, title, subtitle) ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null contentDescription makes accessibility services skip the icon, and
                    // the end padding separates it from the text.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.padding(end = AppTheme.dimens.iconPadding),
                    )
                    // weight(1f) gives the text column the row width left after the icon, so long
                    // text wraps instead of pushing the icon out.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = stringResource(title),
                            modifier = Modifier.padding(bottom = AppTheme.dimens.lineSpacing),
                            color = ColorPalette.textPrimary,
                            style = AppTheme.typography.title,
                        )
                        // Uses the secondary colour and body style to set the description apart
                        // from the title.
                        Text(
                            text = stringResource(subtitle),
                            color = ColorPalette.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                }
                // Because this spacer comes after every row, the list ends with a blockSpacing
                // gap.
                Spacer(
                    modifier = Modifier.height(AppTheme.dimens.blockSpacing),
                )
            }
        }
    }
}
