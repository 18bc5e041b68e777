/*
 * Shows a paged feed of channels and posters in a fixed-column Compose grid, or a generic error
 * when loading ends with nothing. Column count and per-item span come from a span config that is
 * rebuilt when the configuration changes. The first loaded item sets the span and placeholder
 * shape for every cell, and unloaded cells show that placeholder. A full-width footer cell shows
 * the append state as a retryable error or a loading spinner.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.channel.card.ChannelCardView
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import app.contentgroup.compose.ContentGroupContentSingletons
import app.contentgroup.compose.ContentGroupError
import components.ContentGroupPlaceholdersById
import app.paging.component.AppendErrorUi
import contentgroup.FeedItem
import app.content.span.ContentGroupSpanConfig
import app.content.span.ContentGroupSpans
import app.theme.AppTheme
import tv.oneplusone.core.ui.components.poster.PosterType
import tv.oneplusone.core.ui.components.poster.PosterView
import tv.oneplusone.core.ui.utils.rememberDebounced

/**
 * Click callbacks get the item and its adapter index; long clicks are wired only for posters.
 */
@Composable
fun ContentGroupContent(
    feedItems: LazyPagingItems<FeedItem>,
    gridState: LazyGridState,
    onAssetClick: (FeedItem, Int) -> Unit,
    onAssetLongClick: (FeedItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on the configuration so a rotation or size change recomputes spans from the context.
    val spanConfig = remember(configuration) {
        ContentGroupSpans.fromContext(context)
    }
    val placeholderState = remember(feedItems) {
        // Reads the snapshot list, so the state changes only when the first loaded item changes,
        // not on every page.
        derivedStateOf { feedItems.firstPagingItem() }
    }
    // Span and placeholder type are shared by all cells. If the first item is a channel, every
    // cell uses the poster-type span and square placeholders. With nothing loaded, the fallback
    // span and vertical placeholders are used.
    val placeholderConfig = remember(placeholderState.value, spanConfig) {
        derivedStateOf {
            placeholderState.placeholderStateOf(spanConfig)
        }
    }
    // Computed through rememberDebounced keyed on the paging items, so a new paging source starts
    // a new evaluation of the empty check.
    val showEmptyState by rememberDebounced(key = feedItems) { feedItems.isEmptyResult() }
    // The error replaces the whole grid, so gridState is not attached while it is shown.
    if (showEmptyState) {
        ContentGroupError(
            title = stringResource(R.string.generic_error),
            description = stringResource(R.string.generic_error_description),
            modifier = Modifier.padding(top = AppTheme.spacing.contentPadding)
        )
    } else {
        // The column count equals the default span, so a cell spanning that many columns fills a
        // row.
        LazyVerticalGrid(
            modifier = modifier.clipToBounds(),
            columns = GridCells.Fixed(spanConfig.getDefaultContentGroupSpans()),
            state = gridState,
            contentPadding = PaddingValues(
                horizontal = AppTheme.spacing.horizontalPadding,
                vertical = AppTheme.spacing.verticalPadding
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(
                    count = feedItems.itemCount,
                    key = feedItems.itemKey { it.id },
                    span = {
                        val spanSize = placeholderConfig.value.spanSize
                        GridItemSpan(spanSize)
                    },
                    contentType = feedItems.itemContentType { it.javaClass.simpleName }
                ) { index: Int ->
                    val item = feedItems[index]
                    // Indexing LazyPagingItems tells paging which position was accessed, which can
                    // trigger the next load. A null means that position is not loaded yet.
                    if (item != null) {
                        when (item) {
                            is FeedItem.Channel -> ChannelCardView(
                                item.data,
                                modifier = Modifier.animateItem(),
                                onClick = {
                                    onAssetClick(item, index)
                                }
                            )

                            is FeedItem.Poster -> PosterView(
                                Modifier.animateItem(),
                                item.data,
                                onClick = {
                                    onAssetClick(item, index)
                                },
                                onLongClick = {
                                    onAssetLongClick(item)
                                }
                            )
                        }
                    } else {
                        // Drawn at the same span as loaded items, so the layout stays the same
                        // when real items replace it.
                        ContentGroupPlaceholdersById(placeholderConfig.value.placeholderType)
                    }
                }
                when (val appendState = feedItems.loadState.append) {
                    is LoadState.Error -> {
                        // Only a 500 server error gets its own message; every other append failure
                        // gets the generic network message.
                        val message = when (appendState.error) {
                            is RemoteServerError.ServerError500 -> R.string.popular_recently_watched_error
                            else -> R.string.generic_network_error
                        }
                        // Fixed keys keep the footer cell's identity stable across recompositions.
                        // The default span makes it fill a whole row below the items.
                        item(
                            key = "append-error-state",
                            span = {
                                val spanSize = spanConfig.getDefaultContentGroupSpans()
                                GridItemSpan(spanSize)
                            }
                        ) {
                            // Retry asks paging to repeat the failed load.
                            AppendErrorUi(
                                onRetry = feedItems::retry,
                                message = stringResource(message)
                            )
                        }
                    }

                    is LoadState.Loading -> item(
                        key = "append-loading-spinner",
                        span = {
                            val spanSize = spanConfig.getDefaultContentGroupSpans()
                            GridItemSpan(spanSize)
                        },
                        content = ContentGroupContentSingletons.loadingItem
                    )

                    else -> Unit
                }
            }
        )
    }
}

// region Helpers
private fun placeholderTypeOf(content: FeedItem) = when (content) {
    is FeedItem.Channel -> PlaceholderType.Square
    is FeedItem.Poster -> when (content.data.type) {
        // Poster placeholders match the poster orientation, so the loading shapes match the
        // posters that replace them.
        PosterType.Vertical -> PlaceholderType.Vertical
        PosterType.Horizontal -> PlaceholderType.Horizontal
    }
}

/**
 * Takes the items of the snapshot, the loaded entries only, so it returns null until at least one
 * item exists.
 */
private fun LazyPagingItems<FeedItem>.firstPagingItem(): FeedItem? = itemSnapshotList.items.firstOrNull()

// Falls back to vertical placeholders while no item has been loaded yet.
private fun State<FeedItem?>.placeholderStateOf(spanConfig: ContentGroupSpanConfig): GridConfig =
    value?.let { item ->
        GridConfig(spanConfig.getSpanForPosterType(item.posterType), placeholderTypeOf(item))
    } ?: GridConfig(spanConfig.getFallbackSpan(), PlaceholderType.Vertical)

// Loading has finished and no item was delivered.
private fun LazyPagingItems<FeedItem>.isEmptyResult(): Boolean {
    val combinedLoadStates = loadState
    // A refresh that is still running or has failed blocks the empty state, so it does not appear
    // during the first load.
    val isRefreshDone = combinedLoadStates.refresh is LoadState.NotLoading
    // Requiring the end of pagination keeps a zero count between pages from being treated as
    // empty.
    val isEndReached = combinedLoadStates.append.endOfPaginationReached
    val hasNoItems = itemCount == 0
    // Example: refresh NotLoading, append at its end, and zero items gives true. If any one of
    // them differs, the grid is shown.
    return isRefreshDone && isEndReached && hasNoItems
}
// endregion
