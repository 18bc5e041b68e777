/*
 * Lays out the strip of sort selector, quick filters and description that sits under a collapsing
 * header, picking a phone or tablet arrangement by window width class. The outer Column passes its
 * measured height to the shared CollapsingHeaderState and reads offsetLimit and progress back from
 * it to slide itself upward. Every sort or filter choice becomes a FeedEvent sent through the one
 * onActions callback, and ContentGroupState is only read.
 */
package app.contentgroup.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdezo.android_avocado.feature.contentgroup.compose.SortingSelector
import contentgroup.ContentGroupState
import contentgroup.FeedEvent
import ui.quickfilter.QuickFiltersView
import kotlin.math.roundToInt
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.core.ui.components.scaffold.CollapsingHeaderState

/**
 * topContentPaddingBottom becomes top padding, so the block starts below that space rather than
 * under the content above it.
 */
@Composable
fun CollapsedHeaderBlock(
    uiState: ContentGroupState,
    headerState: CollapsingHeaderState,
    topContentPaddingBottom: Dp,
    onActions: (FeedEvent) -> Unit
) {
    // This is read during composition, so a resize that crosses the compact width boundary swaps
    // between the phone and tablet layouts.
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass

    // onSizeChanged comes after padding in the chain, so applyDelta receives the content height
    // without topContentPaddingBottom, and 0 px when nothing inside is shown. The offset lambda
    // runs at placement, so a change in progress moves the block without recomposing it;
    // offsetLimit 200 and progress 0.5 give y = -100 px. zIndex(1f) draws the block above siblings
    // left at the default zIndex.
    Column(
        modifier = Modifier
            .padding(top = topContentPaddingBottom)
            .fillMaxWidth()
            .onSizeChanged { size -> headerState.applyDelta(size.height) }
            // Shifts the block up as the header collapses
            .offset {
                IntOffset(
                    x = 0,
                    y = -(headerState.offsetLimit * headerState.progress).roundToInt()
                )
            }
            .zIndex(1f),
    ) {
        // Only COMPACT width gets the stacked phone layout; every other width class gets the
        // tablet layout.
        if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
            CollapsedHeaderBlockPhone(uiState, onActions)
        } else {
            CollapsedHeaderBlockTablet(uiState, onActions)
        }
    }
}

@Composable
private fun CollapsedHeaderBlockPhone(
    uiState: ContentGroupState,
    onNavigationAction: (FeedEvent) -> Unit
) {
    // The 8dp spacers sit inside this check, so an empty sorting list leaves no gap above the
    // filters.
    if (uiState.sortingOptions.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        SortingSelector(
            selectedSorting = uiState.selectedSorting,
            options = uiState.sortingOptions,
            onSortingSelected = { sorting ->
                onNavigationAction.invoke(FeedEvent.OnSortingSelected(sorting))
            },
            modifier = Modifier.padding(horizontal = AppTheme.dimens().medium)
        )
        Spacer(Modifier.height(8.dp))
    }
    if (uiState.filters.isNotEmpty()) {
        // Remembered inside the if, so the scroll position is dropped when filters become empty
        // and restarts at the start when they return.
        val scrollState = rememberScrollState()
        // Filters wider than the screen scroll sideways instead of being clipped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
        ) {
            QuickFiltersView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens().medium,
                        end = AppTheme.dimens().medium,
                        bottom = 8.dp
                    ),
                filters = uiState.filters,
                onFilterSelected = { onNavigationAction.invoke(FeedEvent.OnFilterSelected(it)) },
            )
        }
    }
    // isNotBlank hides a description that holds only whitespace, as well as an empty one.
    if (uiState.contentGroupDescription.isNotBlank()) {
        Spacer(Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = uiState.contentGroupDescription,
            color = ColorPalette.textColor(),
            style = AppTheme.typography().body
        )
        Spacer(Modifier.height(4.dp))
    }
}

@Composable
private fun CollapsedHeaderBlockTablet(
    uiState: ContentGroupState,
    onNavigationAction: (FeedEvent) -> Unit
) {
    // When both flags are false nothing is emitted, so the height reported upward is 0.
    val withOptions = uiState.sortingOptions.isNotEmpty() || uiState.filters.isNotEmpty()
    val withDescription = uiState.contentGroupDescription.isNotBlank()

    if (withOptions || withDescription) {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (withOptions) {
                HeaderControls(uiState, onNavigationAction)
            }
            if (withDescription) {
                HeaderDescription(uiState.contentGroupDescription)
            }
        }
    }
}

@Composable
private fun HeaderDescription(description: String) {
    // Side padding comes from the theme here, while the phone layout uses a fixed 16dp.
    Column(modifier = Modifier.padding(horizontal = AppTheme.dimens().medium)) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = description,
            color = ColorPalette.textColor(),
            style = AppTheme.typography().body
        )
        Spacer(Modifier.height(4.dp))
    }
}

@Composable
private fun HeaderControls(
    uiState: ContentGroupState,
    onNavigationAction: (FeedEvent) -> Unit
) {
    // horizontalScroll comes before padding, so the start and end insets scroll along with the
    // controls instead of staying fixed at the edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(
                start = AppTheme.dimens().medium,
                top = 16.dp,
                end = AppTheme.dimens().medium,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sort selector and filters share one scrolling row on tablet, spaced 8dp apart and
        // centred vertically.
        if (uiState.sortingOptions.isNotEmpty()) {
            SortingSelector(
                selectedSorting = uiState.selectedSorting,
                options = uiState.sortingOptions,
                onSortingSelected = { sorting ->
                    onNavigationAction.invoke(FeedEvent.OnSortingSelected(sorting))
                },
                height = 32.dp
            )
        }
        if (uiState.filters.isNotEmpty()) {
            // The 32dp minimum matches the selector height passed above, so the row keeps an even
            // height.
            QuickFiltersView(
                modifier = Modifier.heightIn(min = 32.dp),
                filters = uiState.filters,
                onFilterSelected = { onNavigationAction.invoke(FeedEvent.OnFilterSelected(it)) },
            )
        }
    }
}
