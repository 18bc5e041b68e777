/*
 * Two layouts of the filter header, one compact and one expanded, both send every user action to a
 * single onActions callback as a FilterEvent. The compact form stacks a row with the filters
 * button and the sorting picker above a separate scrollable row of quick filters. The expanded
 * form puts all three in one horizontally scrolling row. In both, the filters button and sorting
 * picker show only when sortingOptions is not empty, and the quick filters show only when
 * quickFilterItems is not empty.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.ixdezo.android_avocado.feature.contentgroup.compose.ContentGroupScreen
import filters.model.Filter
import filters.model.Sorting
import filters.ui.FilterEvent
import tv.oneplusone.core.ui.utils.withTestTag
import ui.quickfilter.QuickFiltersView

/**
 * Compact header: filters button and sorting side by side, quick filters in a scrollable row below.
 */
@Composable
fun CollapsedHeaderBlockCompat(
    quickFilterItems: List<Filter>,
    sortingOptions: List<Sorting>,
    sorting: Sorting?,
    selectedIndex: Int,
    onActions: (FilterEvent) -> Unit,
) {
    // The filters button depends on sortingOptions as well, so with no sort options the filters
    // button is hidden too.
    if (sortingOptions.isNotEmpty()) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.basePadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both children use weight(1f), so after the 8dp gap they split the row evenly: with
            // 328dp inside the padding, each gets (328 - 8) / 2 = 160dp.
            AssetFilterOptions(
                selectedIndex = selectedIndex,
                onFilterClicked = { onActions(FilterEvent.OnFiltersClick) },
                modifier = Modifier
                    .withTestTag("filters-button")
                    .fillMaxWidth()
                    .weight(1f)
                    .heightIn(min = 40.dp),
            )
            ContentGroupScreen(
                sorting = sorting,
                sortingOptions = sortingOptions,
                onSortingSelected = { sorting -> onActions(FilterEvent.OnSortingSelected(sorting)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .heightIn(min = 40.dp),
            )
        }
        // This spacer exists only with the sorting row, so when sorting is empty the quick filters
        // start with no top gap.
        Spacer(modifier = Modifier.height(8.dp))
    }
    if (quickFilterItems.isNotEmpty()) {
        // Inside horizontalScroll the width is unbounded, so the quick filters take their natural
        // width and scroll when wider than the screen.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
        ) {
            // The side padding is part of the scrolled content, so it moves with the chips instead
            // of clipping them at the screen edges.
            QuickFiltersView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimensions.basePadding,
                        end = AppTheme.dimensions.basePadding,
                        bottom = 8.dp,
                    ),
                items = quickFilterItems,
                onFilterSelected = { onActions(FilterEvent.OnFilterSelected(it)) },
            )
        }
    }
}

/**
 * Expanded header: filters button, sorting and quick filters in one horizontally scrollable row.
 */
@Composable
fun CollapsedHeaderBlockExpanded(
    quickFilterItems: List<Filter>,
    sortingOptions: List<Sorting>,
    sorting: Sorting?,
    selectedIndex: Int,
    onActions: (FilterEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 8.dp),
    ) {
        // Edge margins are spacers inside the scroll, so items sit inset at rest but can scroll
        // fully to the edge; this pairs with the closing spacer.
        Spacer(modifier = Modifier.width(AppTheme.dimensions.basePadding))
        if (sortingOptions.isNotEmpty()) {
            // The width cap keeps a long filters label from pushing the sorting picker and quick
            // filters off screen.
            AssetFilterOptions(
                selectedIndex = selectedIndex,
                onFilterClicked = { onActions(FilterEvent.OnFiltersClick) },
                modifier = Modifier
                    .widthIn(max = 188.dp)
                    .heightIn(min = 32.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            ContentGroupScreen(
                sorting = sorting,
                sortingOptions = sortingOptions,
                onSortingSelected = { sorting -> onActions(FilterEvent.OnSortingSelected(sorting)) },
                minHeight = 32.dp,
            )
            // This gap is added even when there are no quick filters, leaving 8dp before the
            // closing edge spacer.
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (quickFilterItems.isNotEmpty()) {
            QuickFiltersView(
                modifier = Modifier.heightIn(min = 32.dp),
                items = quickFilterItems,
                onFilterSelected = { onActions(FilterEvent.OnFilterSelected(it)) },
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.dimensions.basePadding))
    }
}
