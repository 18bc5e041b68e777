/*
 * Renders a paged content-group feed inside a collapsing-toolbar scaffold. It shows a translucent
 * loading veil while content refreshes, and a full-size error view when the first load fails with
 * no items. ContentGroupScreen derives both flags from the paging load state, the item count and
 * uiState.contentState. Two LaunchedEffects react to changes: one reports the selected filter
 * after a refresh, the other scrolls the grid to the top once new data arrives. Clicks and retries
 * leave the screen as FeedEvent values through onActions, and AssetSortingOptions is a dropdown
 * for choosing a Sorting.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.window.core.layout.WindowWidthSizeClass

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.contentgroup.compose.content.ContentGroupContent

import contentgroup.ContentGroupState
import contentgroup.FeedEvent
import contentgroup.FeedItem
import contentgroupui.ContentGroupScreenHeaderFilter
import contentgroupui.ErrorContent
import dropdown.ToggleMenu
import pagingext.firstItemKey
import sorting.Sorting
import theme.AppColors
import app.theme.AppTheme

import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

import tv.oneplusone.core.ui.components.scaffold.BaseCollapsingToolbarScreen
import tv.oneplusone.core.ui.components.scaffold.CollapsingHeaderState
import tv.oneplusone.core.ui.paging.rememberPagingLoadState
import tv.oneplusone.core.ui.utils.automationTag

@Suppress("CyclomaticComplexMethod", "CognitiveComplexMethod")
@Composable
internal fun ContentGroupScreen(
    uiState: ContentGroupState,
    feedItems: LazyPagingItems<FeedItem>,
    onActions: (FeedEvent) -> Unit,
    onBackClick: () -> Unit,
    navigateToDownloads: () -> Unit
) {
    // Null when no filter is selected; it keys the scroll effect below, so changing the selected
    // filter restarts that effect.
    val currentFilterTitle = uiState.allowedFilters.firstOrNull { it.isSelected }?.title
    val currentSortingId = uiState.sorting?.id
    val listState = rememberLazyGridState()

    // Both flags start true to mean "first run still pending". Each effect flips its flag to false
    // and returns, so the initial composition does no work. Plain remember keeps the flags across
    // recompositions but not after the screen leaves composition.
    var initialScrollResetHandled by remember { mutableStateOf(true) }
    var initialFilterSelectionHandled by remember { mutableStateOf(true) }

    val loadState by rememberPagingLoadState(feedItems)
    // For example, an Error state with 0 items gives true and shows the error view. An Error state
    // while 20 cached items are still shown gives false, so those items stay visible.
    val isInitialLoadError by remember(loadState, feedItems.itemCount) {
        derivedStateOf { loadState is LoadState.Error && feedItems.itemCount == 0 }
    }
    // For example, a refresh while 15 items are shown and contentState is not loading gives false,
    // so no veil covers the list. The same refresh with 0 items gives true.
    val isContentUpdating by remember(loadState, feedItems.itemCount, uiState.contentState) {
        derivedStateOf {
            loadState is LoadState.Loading &&
                (feedItems.itemCount == 0 ||
                    uiState.contentState == ContentGroupState.ContentState.ContentStateLoading)
        }
    }

    // Keyed on the whole load state, so this reruns on every load-state transition as well as on
    // filter list changes.
    LaunchedEffect(feedItems.loadState, uiState.allowedFilters) {
        // The first run only marks the initial filter selection as handled.
        if (initialFilterSelectionHandled) {
            initialFilterSelectionHandled = false
            return@LaunchedEffect
        }
        val refresh = feedItems.loadState.refresh
        // After the first run the flag is already false, so in practice only the refresh state
        // decides here. That state must be finished, and not at the end of pagination.
        if (refresh is LoadState.NotLoading && !refresh.endOfPaginationReached && !initialFilterSelectionHandled) {
            val selectedFilter = uiState.allowedFilters.firstOrNull { it.isSelected }
            if (selectedFilter != null) {
                val hasItems = feedItems.itemCount > 0
                // Position of the selected filter within allowedFilters, sent along with whether
                // the refreshed feed has any items.
                val index = uiState.allowedFilters.indexOf(selectedFilter)
                onActions(FeedEvent.OnFilterSelect(selectedFilter.id, hasItems, index))
            }
        }
    }

    // A newer filter or sorting change cancels a wait that is still running and starts a fresh
    // one.
    LaunchedEffect(currentFilterTitle, currentSortingId) {
        // The first run only marks the initial scroll position as handled.
        if (initialScrollResetHandled) {
            initialScrollResetHandled = false
            return@LaunchedEffect
        }
        // Waits until the first item changes before scrolling back to the top.
        val beforeTop = feedItems.firstItemKey()
        snapshotFlow { feedItems.firstItemKey() }
            .dropWhile { it == beforeTop }
            .first()
        listState.scrollToItem(0)
    }

    // Remembered on onActions so the grid receives the same lambda instances across recompositions
    // unless onActions itself changes.
    val assetClick: (FeedItem, Int) -> Unit = remember(onActions) {
        { item, index -> onActions(FeedEvent.OnAssetClick(item, index)) }
    }
    val assetLongClick: (FeedItem) -> Unit = remember(onActions) {
        { item -> onActions(FeedEvent.OnAssetLongClick(item)) }
    }
    // Reports the retry first, then asks paging to retry its failed loads; keyed on feedItems too
    // so it retries the current list.
    val onRetryClick: () -> Unit = remember(onActions, feedItems) {
        {
            onActions(FeedEvent.OnRetry)
            feedItems.retry()
        }
    }

    val headerContent: @Composable (CollapsingHeaderState, Dp) -> Unit = { headerState, headerOffset ->
        ContentGroupScreenHeaderFilter(
            state = uiState,
            scrollBehaviour = headerState,
            headerOffset = headerOffset,
            onActions = onActions
        )
    }

    // Runs in BoxScope so the loading veil can use matchParentSize and cover exactly the grid
    // area. It uses the grid state the scaffold hands in.
    val contentGroupContent: @Composable BoxScope.(LazyGridState) -> Unit = { bodyGridState ->
        ContentGroupContent(
            items = feedItems,
            gridState = bodyGridState,
            onItemClick = assetClick,
            onLongItemClick = assetLongClick,
            modifier = Modifier.automationTag("cg-asset-list")
        )

        AnimatedVisibility(
            visible = isContentUpdating,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                LoadingOverlay()
            }
        )
    }

    // The scaffold receives listState, which is the same state the scroll effect resets to item 0.
    BaseCollapsingToolbarScreen(
        gridState = listState,
        title = uiState.title,
        content = feedItems,
        onActions = onActions,
        onBackClick = onBackClick,
        header = headerContent,
        bodyContent = contentGroupContent
    )

    // Fills the available size and fades in only while isInitialLoadError holds; retry and
    // downloads actions are wired here.
    AnimatedVisibility(
        visible = isInitialLoadError,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            ErrorContent(onRetry = onRetryClick, onDownloadsClick = navigateToDownloads)
        }
    )
}

@Composable
fun rememberEmptyPagingItems(): LazyPagingItems<FeedItem> {
    // Remembered so recomposition does not build a new flow. The single empty PagingData emission
    // yields a list with zero items.
    val pagingDataFlow = remember {
        flowOf(PagingData.empty<FeedItem>())
    }
    return pagingDataFlow.collectAsLazyPagingItems()
}

@Composable
fun AssetSortingOptions(
    sorting: Sorting?,
    sortingOptions: List<Sorting>,
    onSelect: (Sorting) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 40.dp
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Compact windows stretch the button to full width. Wider windows cap it at 230dp, and the
    // later fillMaxWidth fills up to that cap.
    val buttonWidth = if (
        currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
    ) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.widthIn(max = 230.dp)
    }

    // Arguments are the modifier, the anchor button built from the expanded flag and a toggle
    // callback, and the menu body built from a dismiss callback.
    ToggleMenu(
        modifier,
        { expanded: Boolean, toggle: () -> Unit ->
            val color = if (expanded) {
                AppColors.buttonSelected
            } else {
                AppColors.surface
            }

            Row(
                modifier = buttonWidth
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color)
                    .clickable(onClick = toggle)
                    .automationTag("sort-button")
                    .padding(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_sort),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.textPrimary
                )
                Spacer(Modifier.width(8.dp))
                // A null sorting shows the generic "show all" label instead of an option name.
                Text(
                    text = sorting?.name ?: stringResource(R.string.film_feed_show_all),
                    color = AppColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.button
                )
            }
        },
        { dismiss: () -> Unit ->
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .automationTag("sort-buttons-list")
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.surface)
                    .verticalScroll(scrollState)
                    .padding(vertical = 8.dp)
            ) {
                sortingOptions.forEachIndexed { index, sortingOption ->
                    val isSelected = sortingOption == sorting
                    Row(
                        modifier = Modifier
                            .automationTag("sort-buttons-list-item-$index")
                            .fillMaxWidth()
                            .heightIn(min = 32.dp)
                            .clickable {
                                // Order matters: the haptic tap fires first, then the choice is
                                // reported, then the menu closes.
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                onSelect(sortingOption)
                                dismiss()
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = sortingOption.name,
                            modifier = Modifier.weight(1f),
                            color = if (isSelected) {
                                AppColors.textPrimary
                            } else {
                                AppColors.textPrimary.copy(alpha = 0.9f)
                            },
                            style = AppTheme.typography.body
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun LoadingOverlay() {
    // Dims the area with the background color at 40% opacity and centers an accent-colored spinner
    // over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background.copy(alpha = 0.4f))
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.accent
        )
    }
}
