package tv.oneplusone.shorts.ui.ui_elements

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import commonresources.CommonStr

import html.HtmlParser

import app.asset3.ShortAssetUIModel

import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
fun GenresAndYearView(shortAssetUIModel: ShortAssetUIModel, modifier: Modifier) {
    Row(
        modifier = modifier.wrapContentSize()
    ) {
        // Genres and year are always emitted; an empty one adds no visible text, leaving only the
        // other.
        Text(
            text = shortAssetUIModel.metadata.genres,
            color = ColorPalette.onHeader,
            style = AppTheme.typography.headerSH5V2,
        )
        // Separator is shown only when both genres and year are present
        if (shortAssetUIModel.metadata.year.isNotEmpty() && shortAssetUIModel.metadata.genres.isNotEmpty()) {
            // The separator resource is parsed as HTML and flattened to plain text before it is
            // shown; it is padded by innerHorizontal on both sides.
            Text(
                modifier = Modifier.padding(
                    start = AppTheme.spacings.innerHorizontal,
                    end = AppTheme.spacings.innerHorizontal
                ),
                text = HtmlParser.parse(stringResource(CommonStr.dot_carriage_return_text), 0, null, null).toString(),
                color = ColorPalette.onHeader,
                style = AppTheme.typography.headerSH5V2,
            )
        }
        Text(
            text = shortAssetUIModel.metadata.year,
            color = ColorPalette.onHeader,
            style = AppTheme.typography.headerSH5V2,
        )
    }
}
