/*
 * Lays out a giveaway's header as a horizontally centered column with the end-date row, the title
 * and the description, all read from the GiveawayUiModel. The title and description are centered
 * text, with a small spacer after the date and a larger one before the description.
 */
package giveaways.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import giveaway.ui.GiveawayUiModel
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.giveaways.presentation.info.content.GiveawayEndDayRow

@Composable
fun GiveawayHeaderContent(
    modifier: Modifier = Modifier,
    giveaway: GiveawayUiModel
) {
    // Only the outer column receives the caller's modifier; each spacer builds a fresh Modifier
    // chain, so the caller's padding or size is not applied to it.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GiveawayEndDayRow(date = giveaway.endDate)

        Spacer(
            modifier = Modifier.height(AppTheme.spacing.s)
        )

        Text(
            text = giveaway.title,
            color = ColorPalette.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h1Bold
        )

        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l)
        )

        // The secondary color and regular style set the description apart from the bold h1 title
        // above it.
        Text(
            text = giveaway.description,
            color = ColorPalette.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.regular
        )
    }
}
