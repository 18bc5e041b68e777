/*
 * Chooses what the filter result screen shows from the filters state alone: a titled loading view,
 * one of two error views, or the feed content. Paging items and selected sorting reach only the
 * content view, which alone gets the full action callback, while every branch receives the back
 * callback.
 */
package com.ixdezo.android_avocado.feature.filter.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.filter.compose.content.FilterResultContent
import com.ixdezo.android_avocado.feature.filter.compose.content.FilterResultLoadingContent
import com.ixdezo.android_avocado.feature.filter.compose.content.FilterResultNetworkErrorContent
import com.ixdezo.android_avocado.feature.filter.compose.content.FilterResultUnknownErrorContent
import filters.ui.FilterEvent
import filters.ui.FilterResultState
import filters.ui.FiltersState

@Composable
fun FilterResultScreen(
    uiState: FilterResultState,
    feedItems: LazyPagingItems<Feed>,
    onActions: (FilterEvent) -> Unit,
    navigateBack: () -> Unit
) {
    // Both error views retry the same way, by dispatching FilterEvent.Initialize, so network and
    // unknown failures differ only in the content they show; the Initial state is shown as still
    // loading.
    when (val filtersState = uiState.filtersState) {
        is FiltersState.Initial -> FilterResultLoadingContent(
            title = stringResource(R.string.compose_analytics_filter_screen_title),
            navigateBack = navigateBack
        )

        is FiltersState.Error.Network -> FilterResultNetworkErrorContent(
            onActions = { onActions(FilterEvent.Initialize) },
            navigateBack = navigateBack
        )

        is FiltersState.Error.Unknown -> FilterResultUnknownErrorContent(
            onActions = { onActions(FilterEvent.Initialize) },
            navigateBack = navigateBack
        )

        is FiltersState.Content -> FilterResultContent(
            state = filtersState,
            feedItems = feedItems,
            selectedSorting = uiState.selectedSorting,
            navigateBack = navigateBack,
            onActions = onActions
        )
    }
}
