/*
 * Draws one horizontal strip for a short: an IMDb badge, then the rating, then an age box framed
 * by an orange border. The badge is always drawn. The rating text and the age box each appear only
 * when their string is non-empty, so either or both can drop out. Spacing and typography come from
 * AppTheme, so the strip follows theme values. IMDbLogo takes no parameters and fixes its own size
 * from resources.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.shorts.model.AgeAndRating
import app.theme.AppTheme
import app.theme.ColorPalette
import com.ixdezo.android_avocado.R

@Composable
fun AgeAndRatingView(modifier: Modifier, ageAndRating: AgeAndRating) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because the badge is unconditional, the row still shows it when both strings are empty.
        IMDbLogo()
        if (ageAndRating.rating.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(start = AppTheme.spacing.xs),
                text = ageAndRating.rating,
                style = AppTheme.typography.regularBold,
                color = ColorPalette.orange
            )
        }
        if (ageAndRating.age.isNotEmpty()) {
            // Modifier order matters here: the start padding comes before height and border, so
            // the 1dp rounded border wraps only the xl-high box and not the gap before it.
            Row(
                modifier = Modifier
                    .padding(start = AppTheme.spacing.s)
                    .height(AppTheme.spacing.xl)
                    .border(
                        width = 1.dp,
                        color = ColorPalette.orange,
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {

                Text(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.xs, vertical = 0.dp)
                        .align(Alignment.CenterVertically),
                    text = ageAndRating.age,
                    style = AppTheme.typography.subtitle,
                    color = ColorPalette.orange
                )
            }

        }
    }
}

@Composable
fun IMDbLogo() {
    // Fixed width and height come from dimension resources, so the badge keeps one size. The
    // colour fills it with 3dp rounded corners. wrapContentSize lets the image take its own size,
    // pinned to the middle of the left edge.
    Row(
        modifier = Modifier
            .size(
                width = dimensionResource(R.dimen.shorts_imdb_logo_width),
                height = dimensionResource(R.dimen.shorts_imdb_logo_height),
            )
            .background(Color(0xFFFFB800), RoundedCornerShape(3.dp))
            .wrapContentSize(Alignment.CenterStart),
    ) {
        // ContentScale.Inside only ever shrinks the logo to fit the badge height, and never
        // enlarges it.
        Image(
            modifier = Modifier.fillMaxHeight(),
            painter = painterResource(R.drawable.ic_imdb_logo),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
}
