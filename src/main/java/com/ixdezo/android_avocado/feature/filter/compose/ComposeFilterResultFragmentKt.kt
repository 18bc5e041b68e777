/*
 * Binds ComposeFilterResultViewModel to FilterResultScreen: state and the paging flow are
 * collected for the UI, one-off effects become the caller's navigation callbacks, and the loaded
 * item count is reported back to the view model. Screen actions go straight to dispatch.
 */
package com.ixdezo.android_avocado.feature.filter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.x_2
import filters.ui.FilterEvent
import filters.ui.NavigationEvent

@Composable
internal fun FilterResultRoute(
    viewModel: ComposeFilterResultViewModel = hiltViewModel(),
    navigateToAssetDetails: (String) -> Unit,
    navigateToSearchFilter: () -> Unit,
    navigateBack: () -> Unit,
) {
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val feedItems = viewModel.pagingDataFlow.collectAsLazyPagingItems()

    // Forwards one-off navigation events from the view model
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the route enters composition and stops
        // when it leaves.
        viewModel.effects.collect {
            when(it) {
                NavigationEvent.NavigateToFilters -> navigateToSearchFilter.invoke()
                is NavigationEvent.NavigateToAsset -> navigateToAssetDetails.invoke(it.uuid)
            }
        }
    }

    // Reports the current item count to the view model whenever the load state changes
    LaunchedEffect(key1 = feedItems.loadState) {
        // The effect restarts on every load state change, but dispatches the item count only when
        // d() returns an x_2.c_2.
        if (feedItems.loadState.d() is x_2.c_2) {
            viewModel.dispatch(FilterEvent.PagingDataDisplayed(feedItems.itemCount))
        }
    }

    FilterResultScreen(
        uiState = uiState.value,
        feedItems = feedItems,
        onActions = viewModel::dispatch,
        navigateBack = navigateBack,
    )
}
