/*
 * Lays out a short's genres and year on one line, putting a separator between them only when both
 * strings are non-empty.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdezo.android_avocado.R.string as CommonStr

import androidx.core.text.HtmlCompat as HtmlParser

import app.asset3.ShortAssetUIModel

import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
fun GenresAndYearView(shortAssetUIModel: ShortAssetUIModel, modifier: Modifier) {
    Row(
        modifier = modifier.wrapContentSize()
    ) {
        Text(
            text = shortAssetUIModel.genresAndYear.genres,
            color = ColorPalette.textPrimary,
            style = AppTheme.typography.subtitle,
        )
        // Separator is shown only when both genres and year are present
        if (shortAssetUIModel.genresAndYear.year.isNotEmpty() && shortAssetUIModel.genresAndYear.genres.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(
                    start = AppTheme.spacing.xs,
                    end = AppTheme.spacing.xs
                ),
                text = HtmlParser.fromHtml(stringResource(CommonStr.dot_carriage_return_text), 0, null, null).toString(),
                color = ColorPalette.textPrimary,
                style = AppTheme.typography.subtitle,
            )
        }
        // This text is emitted even when the year is empty, just like the genres text.
        Text(
            text = shortAssetUIModel.genresAndYear.year,
            color = ColorPalette.textPrimary,
            style = AppTheme.typography.subtitle,
        )
    }
}
