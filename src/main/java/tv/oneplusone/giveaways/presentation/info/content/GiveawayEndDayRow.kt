/*
 * Shows a single orange warning strip: a warning icon followed by the localized end-day text with
 * the given date inserted. The row has a fixed height and widens only as far as its content needs.
 */
package tv.oneplusone.giveaways.presentation.info.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.ColorPalette
import com.ixdezo.android_avocado.R

@Composable
internal fun GiveawayEndDayRow(
    modifier: Modifier = Modifier,
    date: String,
) {
    // Order matters here: clip comes before background so the surface fill takes the rounded
    // corners, and both paddings come after background so the inset sits inside the filled area
    // rather than around it.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(AppTheme.spacing.xxxl)
            .clip(RoundedCornerShape(AppTheme.spacing.s))
            .background(color = ColorPalette.surface)
            .padding(vertical = AppTheme.spacing.xs)
            .padding(horizontal = AppTheme.spacing.screenHorizontal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = "",
            modifier = Modifier
                .padding(end = AppTheme.spacing.xs),
            tint = ColorPalette.orange
        )
        // date is passed as the format argument of the giveaway_end_day string resource, so where
        // it appears depends on that resource's placeholder.
        Text(
            text = stringResource(R.string.giveaway_end_day, date),
            style = AppTheme.typography.subtitle,
            color = ColorPalette.orange,
        )
    }
}
