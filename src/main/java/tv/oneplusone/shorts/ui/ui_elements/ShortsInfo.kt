/*
 * Lays out a short's text details in one column: a title limited to two lines, then age and
 * rating, then genres and year, separated by the theme's xs spacing. Every value comes from the
 * given ShortAssetUIModel.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.ColorPalette
import app.asset3.ShortAssetUIModel

@Composable
fun ShortsInfo(
    shortAssetUIModel: ShortAssetUIModel,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // No overflow is set, so a title longer than two lines is clipped at the default.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = shortAssetUIModel.title,
            maxLines = 2,
            color = ColorPalette.text,
            style = AppTheme.typography.h2Bold
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.xs))

        // Gets a bare Modifier, so this row does not fill the width.
        AgeAndRatingView(
            modifier = Modifier,
            ageAndRating = shortAssetUIModel.ageAndRating
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.xs))

        GenresAndYearView(
            shortAssetUIModel = shortAssetUIModel,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
