/*
 * Compose UI that lists content group rows, showing skeleton rows while the group list is empty.
 * The outer column animates its size changes over 320 ms with EaseIn, so the swap from
 * placeholders to real rows is animated. Each group row gets the shared getPagingData function. A
 * placeholder row is a 140×20 dp title bar above a horizontal row of poster-shaped boxes.
 */
package app.payment.groups

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import com.ixdezo.android.domain.model.content.preview.IxveTix
import contentgroup.ContentGroupUiModel
import kotlinx.coroutines.flow.Flow
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
internal fun GroupsSectionBlock(
    contentGroups: List<ContentGroupUiModel>,
    getPagingData: (ContentGroupUiModel) -> Flow<PagingData<IxveTix>>,
    placeholderRows: Int = 4,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 320,
                    easing = EaseIn
                )
            )
    ) {
        // An empty list counts as loading; a placeholderRows value of 0 shows nothing at all.
        if (contentGroups.isEmpty()) {
            repeat(placeholderRows) {
                ContentGroupRowPlaceholder()
            }
        } else {
            // Tile clicks are passed an empty handler here.
            contentGroups.forEach { contentGroup ->
                ContentGroupSection(
                    contentGroup,
                    getPagingData,
                    onTileClicked = { }
                )
            }
        }
    }
}

@Composable
private fun ContentGroupRowPlaceholder(
    itemCount: Int = 10
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // This box is the skeleton of the group title.
        Box(
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.medium,
                    end = AppTheme.shapes.medium,
                    bottom = AppTheme.shapes.large
                )
                .width(140.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(color = ColorPalette.white)
        )

        LazyRow(
            contentPadding = PaddingValues(
                start = AppTheme.shapes.medium,
                end = AppTheme.shapes.medium,
                bottom = AppTheme.shapes.small
            ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.shapes.large)
        ) {
            // Keys come from the index, so they stay stable across recompositions; with the
            // default of 10 they run from group-skel-item-0 to group-skel-item-9.
            items(
                count = itemCount,
                key = { index -> "group-skel-item-$index" }
            ) {
                // The width is the height times the poster aspect ratio: with a 150 dp height and
                // a 2/3 ratio, for example, each box is 100 dp wide.
                Box(
                    modifier = Modifier
                        .size(
                            width = ContentGroupsSectionDefaults.PLACEHOLDER_HEIGHT * ContentTileDefaults.POSTER_ASPECT_RATIO,
                            height = ContentGroupsSectionDefaults.PLACEHOLDER_HEIGHT
                        )
                        .background(
                            color = ColorPalette.white,
                            shape = RoundedCornerShape(ContentTileDefaults.CORNER_RADIUS)
                        )
                )
            }
        }
    }
}
