/*
 * Shows the results of applied filters as a paged poster grid under a collapsing header that lists
 * the current genre, filter and sorting selections. FilterResultContent picks a compact or
 * expanded layout from the window width and hands both one saved grid state, which is sent back to
 * the top whenever the list reloads. Inside the collapsing screen, HandlePagingState turns the
 * paging refresh state into a retry view, a spinner, an empty message or the grid, and the grid
 * adds a full-width footer for append errors and loading. AssetFilterOptions is a filter button
 * that shows a selection count and gives haptic feedback.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.window.core.layout.WindowWidthSizeClass

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.contentgroup.compose.content.PlaceholderType

import filters.ui.FilterEvent
import filters.ui.FiltersState

import kotlin.math.roundToInt

import paging.PagingAppendError
import paging.PagingRefreshError

import placeholder.PosterPlaceholder

import poster.PosterViewUi

import sorting.Sorting

import app.theme.AppTheme
import app.theme.ColorPalette

import tv.oneplusone.core.ui.components.poster.Poster
import tv.oneplusone.core.ui.components.scaffold.BaseCollapsingToolbarScreen
import tv.oneplusone.core.ui.utils.testTagId

/**
 * Chooses what to draw from the refresh state first, then from the append state inside the grid.
 * The caller's modifier is applied only to the grid, not to the error, loading or empty views.
 */
@Composable
private fun HandlePagingState(
    asset: LazyPagingItems<PosterViewUi>,
    gridState: LazyGridState,
    onActions: (FilterEvent) -> Unit,
    gridCells: Int,
    modifier: Modifier = Modifier
) {
    when (asset.loadState.refresh) {
        is LoadState.Error -> {
            // A failed first load offers refresh, which reloads the whole list from the start.
            PagingRefreshError(asset::refresh)
        }

        is LoadState.Loading -> {
            FilterResultPagingLoading()
        }

        is LoadState.NotLoading -> {
            // The empty message appears only after a refresh has finished with no items, so it
            // never flashes while the first page is still loading.
            if (asset.itemCount == 0) {
                FilterResultPagingError(
                    header = stringResource(R.string.empty_asset_screen_header_text),
                    body = stringResource(R.string.empty_asset_grid_text),
                    modifier = Modifier.padding(top = AppTheme.dimens.emptyStateTopPadding)
                )
            } else {
                // The column count comes from the caller (3 on compact widths, 6 otherwise).
                LazyVerticalGrid(
                    columns = GridCells.Fixed(gridCells),
                    modifier = modifier.clipToBounds(),
                    state = gridState,
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.dimens.gridHorizontalPadding,
                        vertical = AppTheme.dimens.gridVerticalPadding
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Keys come from each poster's uuid, so uuids must be unique among loaded
                    // items: lazy grids reject duplicate keys. Stable keys keep the scroll
                    // position and item identity as new pages arrive.
                    items(
                        count = asset.itemCount,
                        key = asset.itemKey { it.uuid },
                        contentType = { POSTER_CONTENT_TYPE }
                    ) { index ->
                        val item = asset[index]
                        // Reading asset[index] lets paging know which position is being shown, so
                        // it can load more; the item is null while its page has not loaded yet.
                        if (item != null) {
                            // A click sends the clicked item and its grid position; a long press
                            // does nothing.
                            Poster(
                                modifier = Modifier,
                                item = item,
                                onClick = {
                                    onActions(FilterEvent.OnAssetClick(it, index))
                                },
                                onLongClick = {}
                            )
                        } else {
                            PosterPlaceholder(PlaceholderType.Vertical, Modifier.fillMaxSize())
                        }
                    }
                    // The footer goes after all posters, and maxLineSpan stretches it across every
                    // column so it forms its own row.
                    when (asset.loadState.append) {
                        is LoadState.Error -> {
                            item(
                                key = "append-error-state",
                                span = { GridItemSpan(maxLineSpan) }
                            ) {
                                // Append errors use retry, which repeats only the failed load and
                                // keeps the pages already shown.
                                PagingAppendError(asset::retry)
                            }
                        }

                        is LoadState.Loading -> {
                            item(
                                key = "append-loading-spinner",
                                span = { GridItemSpan(maxLineSpan) }
                            ) {
                                // A shimmer stands in for the next page while it loads.
                                PosterViewLoaderShimmer(modifier = Modifier.fillMaxWidth())
                            }
                        }

                        is LoadState.NotLoading -> Unit
                    }
                }
            }
        }
    }
}

/**
 * A full-width rounded button in the primary color with a filter icon, a label and the number of
 * selected filters.
 */
@Composable
fun AssetFilterOptions(
    selectedFiltersCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val hapticFeedback = LocalHapticFeedback.current

    // Bundles the haptic tick and the callback so each tap gives feedback before the click is
    // handled.
    fun onAssetFilterOptionsClick() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.VirtualKey)
        onClick()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(ColorPalette.primary)
            .clickable(onClick = ::onAssetFilterOptionsClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_24x24_filter_list),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ColorPalette.onPrimary
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.filter_button_text),
            color = ColorPalette.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.btnPrimaryM
        )

        // The count is printed as a plain integer, zero included; the test tag lets UI tests find
        // this badge.
        Text(
            text = selectedFiltersCount.toString(),
            modifier = Modifier.testTagId("selected-filters-counter-badge"),
            color = ColorPalette.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.btnPrimaryM
        )
    }
}

/**
 * Entry point for the results screen; it only chooses the layout and owns the grid state, passing
 * everything else through unchanged.
 */
@Composable
fun FilterResultContent(
    filtersData: FiltersState.Content,
    sorting: Sorting?,
    feedItems: LazyPagingItems<PosterViewUi>,
    onActions: (FilterEvent) -> Unit,
    navigateBack: () -> Unit,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo()
) {
    val windowSizeClass = windowAdaptiveInfo.windowSizeClass
    // The state is saved with LazyGridState.Saver, so the scroll position survives configuration
    // changes. Because the same instance goes to either layout, moving between compact and
    // expanded keeps the position.
    val gridState = rememberSaveable(saver = LazyGridState.Saver) { LazyGridState() }
    // Jump back to the top whenever the result list is reloaded
    LaunchedEffect(feedItems.loadState.refresh) {
        // The effect is keyed on the refresh LoadState, so it restarts on each refresh transition,
        // but only a change to Loading (for example after new filters are applied) scrolls to the
        // first item.
        if (feedItems.loadState.refresh is LoadState.Loading) {
            gridState.scrollToItem(0)
        }
    }
    // Only COMPACT width gets three columns; every other width class gets six.
    if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
        FilterResultContentCompat(
            filtersData = filtersData,
            sorting = sorting,
            feedItems = feedItems,
            onActions = onActions,
            navigateBack = navigateBack,
            gridCells = 3,
            gridState = gridState
        )
    } else {
        FilterResultContentExpanded(
            filtersData = filtersData,
            sorting = sorting,
            feedItems = feedItems,
            onActions = onActions,
            navigateBack = navigateBack,
            gridCells = 6,
            gridState = gridState
        )
    }
}

/**
 * Compact layout: the toolbar screen gets the shared grid state, title, paging items and
 * callbacks, and this function supplies the header block and the grid body.
 */
@Suppress("LongParameterList")
@Composable
fun FilterResultContentCompat(
    filtersData: FiltersState.Content,
    sorting: Sorting?,
    feedItems: LazyPagingItems<PosterViewUi>,
    onActions: (FilterEvent) -> Unit,
    navigateBack: () -> Unit,
    gridCells: Int,
    gridState: LazyGridState
) {
    // The grid state is passed as the first argument, and the body builds the grid with the state
    // handed back to mainContent.
    BaseCollapsingToolbarScreen(
        gridState,
        stringResource(R.string.filters_result_toolbar_title),
        feedItems,
        onActions,
        navigateBack,
        collapsingBlockContent = { headerState, topPadding ->
            Column(
                modifier = Modifier
                    .padding(top = topPadding)
                    .fillMaxWidth()
                    .onSizeChanged { headerState.updateHeaderHeight(it.height) }
                    .offset {
                        // Moves the header up by its collapsible height times the collapsed
                        // fraction. For example, a height of 200 px at a fraction of 0.25 gives an
                        // offset of -50 px. The lambda form of offset reads these values at
                        // placement, and zIndex(1f) draws the header above the grid.
                        IntOffset(0, -(headerState.collapsibleHeight * headerState.collapsedFraction).roundToInt())
                    }
                    .zIndex(1f)
            ) {
                // The badge counter is the size of selectedFilters, while the chips come from the
                // separate genre and filter id lists.
                CollapsedHeaderBlockCompat(
                    selectedGenreIdsUi = filtersData.selectedGenreIdsUi,
                    selectedFilterIdsUi = filtersData.selectedFilterIdsUi,
                    sorting = sorting,
                    selectedFiltersCounter = filtersData.selectedFilters.size,
                    onActions = onActions
                )
            }
        },
        mainContent = { bodyGridState ->
            HandlePagingState(
                asset = feedItems,
                gridState = bodyGridState,
                onActions = onActions,
                gridCells = gridCells,
                modifier = Modifier.testTagId("filters-result-list")
            )
        }
    )
}

/**
 * Expanded layout: the same wiring as the compact one, but the header is
 * CollapsedHeaderBlockExpanded; the column count still comes from the caller.
 */
@Suppress("LongParameterList")
@Composable
fun FilterResultContentExpanded(
    filtersData: FiltersState.Content,
    sorting: Sorting?,
    feedItems: LazyPagingItems<PosterViewUi>,
    onActions: (FilterEvent) -> Unit,
    navigateBack: () -> Unit,
    gridCells: Int,
    gridState: LazyGridState
) {
    BaseCollapsingToolbarScreen(
        gridState,
        stringResource(R.string.filters_result_toolbar_title),
        feedItems,
        onActions,
        navigateBack,
        collapsingBlockContent = { headerState, topPadding ->
            Column(
                modifier = Modifier
                    .padding(top = topPadding)
                    .fillMaxWidth()
                    .onSizeChanged { headerState.updateHeaderHeight(it.height) }
                    .offset {
                        // Uses the same collapse offset as the compact header: collapsibleHeight ×
                        // collapsedFraction, negated and rounded to whole pixels.
                        IntOffset(0, -(headerState.collapsibleHeight * headerState.collapsedFraction).roundToInt())
                    }
                    .zIndex(1f)
            ) {
                CollapsedHeaderBlockExpanded(
                    selectedGenreIdsUi = filtersData.selectedGenreIdsUi,
                    selectedFilterIdsUi = filtersData.selectedFilterIdsUi,
                    sorting = sorting,
                    selectedFiltersCounter = filtersData.selectedFilters.size,
                    onActions = onActions
                )
            }
        },
        mainContent = { bodyGridState ->
            HandlePagingState(
                asset = feedItems,
                gridState = bodyGridState,
                onActions = onActions,
                gridCells = gridCells,
                modifier = Modifier.testTagId("filters-result-list")
            )
        }
    )
}

/**
 * A full-screen spinner on the background color, shown only while a refresh is loading.
 */
@Composable
private fun FilterResultPagingLoading() {
    Box(
        modifier = Modifier.fillMaxSize().background(ColorPalette.background),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = ColorPalette.accent)
    }
}

/**
 * A single content type for every poster lets the grid reuse poster compositions between cells as
 * the user scrolls.
 */
private const val POSTER_CONTENT_TYPE = "poster"
