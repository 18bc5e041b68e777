/*
 * Builds a titled horizontal carousel for one content group from paged card data. The paging flow
 * is created once per group uuid and collected into lazy items. A derived flag switches the row
 * between a fixed run of placeholders and the real cards. Scroll position is saved per uuid, so it
 * survives recomposition and saved-state restore.
 */
package app.payment.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.home.contentarea.ContentGroupUiModel
import com.ixdezo.android_avocado.feature.payment.product.composedetails.CardItem
import kotlinx.coroutines.flow.Flow
import app.theme.AppTheme
import tv.oneplusone.core.ui.utils.withTestTag

/**
 * The default state is a saveable LazyListState keyed by the group uuid, so a different group
 * starts at offset zero instead of taking over the previous scroll position.
 */
@Composable
internal fun ContentGroupSection(
    contentGroup: ContentGroupUiModel,
    getPagingData: (ContentGroupUiModel) -> Flow<PagingData<CardItem>>,
    onAssetClick: (CardItem) -> Unit,
    modifier: Modifier = Modifier,
    placeholderCount: Int = 10,
    state: LazyListState = rememberSaveable(
        contentGroup.uuid,
        saver = LazyListState.Saver,
        init = { LazyListState() }
    )
) {
    // Keying by uuid keeps one Flow across recompositions; a new Flow on each pass would restart
    // collection and reload the first page.
    val items = remember(contentGroup.uuid) { getPagingData(contentGroup) }.collectAsLazyPagingItems()
    // derivedStateOf re-reads the snapshot on each change, but recomposition follows only when the
    // boolean flips, for example from true to false when the first page arrives.
    val showPlaceholders by remember(items) { derivedStateOf { isEmpty(items) } }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        CarouselHeader(
            title = contentGroup.name,
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.edgePadding,
                    end = AppTheme.spacing.edgePadding,
                    bottom = AppTheme.spacing.itemSpacing
                )
        )
        LazyRow(
            modifier = Modifier.withTestTag("content-group-list").fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(
                start = AppTheme.spacing.edgePadding,
                end = AppTheme.spacing.edgePadding,
                bottom = AppTheme.spacing.itemSpacing
            ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing)
        ) {
            // Placeholders are shown while the paged list holds no items.
            if (showPlaceholders) {
                // With the default count of 10, this emits keys placeholder-0 through
                // placeholder-9, all drawn by the one shared lambda instance.
                items(placeholderCount, key = { index -> "placeholder-$index" }, itemContent = ContentGroupSectionLambdas.placeholderLambda)
            } else {
                // Cards are keyed by uuid, so they keep their item state when pages shift; reading
                // items[index] also tells Paging which index is in view.
                items(
                    count = items.itemCount,
                    key = items.itemKey { it.uuid },
                    contentType = { "poster" }
                ) { index ->
                    ContentGroupSectionItemContent(items[index])
                }
            }
        }
    }
}

/**
 * Only loaded items are counted, not itemCount, so a list holding nothing but placeholder slots
 * still counts as empty.
 */
private fun isEmpty(items: LazyPagingItems<CardItem>): Boolean {
    return items.itemSnapshotList.items.isEmpty()
}
