/*
 * Draws the giveaways screen: a toolbar, a tab row, then either a grid of the selected tab's
 * giveaways or an empty-state message, plus an optional bottom sheet. GiveawaysScreen holds no
 * screen state of its own; it reads everything from GiveawayUiState and sends every user action
 * back through its callbacks, so the caller must update the state for anything to change.
 * GiveawaysList lays out one tab's items in a fixed-column grid.
 */
package giveaways.content2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import appbar.AppToolbar
import app.giveaway.mapping.isTablet
import app.theme.AppTheme

import com.ixdezo.android_avocado.R
import giveaways.GiveawayUiModel
import giveaways.GiveawayUiState

import tv.oneplusone.core.ui.components.infowarning.ModalBottomSheetDefault
import tv.oneplusone.giveaways.presentation.giveaways.model.GiveawayTab

/**
 * Shows the given items in a grid, with equal spacing between rows and columns, and reports the
 * tapped item through onItemClicked.
 */
@Composable
internal fun GiveawaysList(
    modifier: Modifier = Modifier,
    items: List<GiveawayUiModel>,
    onItemClicked: (GiveawayUiModel) -> Unit,
) {
    // Four columns on a tablet and two otherwise, so ten items fill five rows on a phone and three
    // rows on a tablet.
    val columns = if (isTablet()) 4 else 2
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.s),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.s),
    ) {
        // Compose requires each grid key to be unique, so two items with the same campaignId would
        // make the grid throw.
        items(
            items = items,
            key = { it.campaignId },
        ) { giveaway ->
            GiveawayItem(
                item = giveaway,
                onItemClicked = { onItemClicked(giveaway) },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GiveawaysScreen(
    modifier: Modifier = Modifier,
    state: GiveawayUiState,
    onBackClick: () -> Unit,
    onTabChanged: (GiveawayTab) -> Unit,
    onItemClicked: (GiveawayUiModel) -> Unit,
    onCloseUnavailableDialog: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.screenHorizontal),
    ) {
        AppToolbar(
            title = stringResource(id = R.string.TITLE),
            onBackClick = onBackClick,
            modifier = Modifier
                .fillMaxWidth(),
        )
        // The tab index is the enum ordinal and is mapped back through GiveawayTab.entries, so the
        // tab order shown must match the enum's declaration order.
        GiveawayTabs(
            selectedIndex = state.selectedTab.ordinal,
            onTabSelected = { onTabChanged(GiveawayTab.entries[it]) },
        )
        // This is an exhaustive when over ALL and MY, so adding a tab value forces an update here
        // and in the empty-message choice below.
        val currentTabItems = when(state.selectedTab) {
            GiveawayTab.ALL -> state.allGiveaways
            GiveawayTab.MY -> state.myGiveaways
        }

        // Uses a smaller gap above the grid and a larger one above the empty-state message.
        Spacer(modifier = Modifier
            .height(
                when (currentTabItems.isNotEmpty()) {
                    true -> AppTheme.spacing.m
                    false -> AppTheme.spacing.xxl
                },
            ),
        )

        when {
            currentTabItems.isNotEmpty() -> {
                GiveawaysList(
                    items = currentTabItems,
                    onItemClicked = onItemClicked,
                )
            }

            else -> {
                // Each tab has its own empty-state text.
                val emptyMessage = when (state.selectedTab) {
                    GiveawayTab.ALL -> stringResource(R.string.HAS_NO_GIVEAWAYS_ALL)
                    GiveawayTab.MY -> stringResource(R.string.HAS_NO_MY_GIVEAWAYS)
                }
                GiveawaysEmptyState(text = emptyMessage)
            }
        }
    }

    // The sheet shows only while the state flag is set, so dismissing or confirming it closes it
    // only when onCloseUnavailableDialog clears that flag.
    if (state.isShowUnavailableDialog) {
        // Setting skipPartiallyExpanded opens the sheet fully, and tapping its text does nothing.
        ModalBottomSheetDefault(
            title = stringResource(id = R.string.DIALOG_UNAVAILABLE_TITLE),
            subtitle = stringResource(id = R.string.DIALOG_UNAVAILABLE_DESCRIPTION),
            buttonText = stringResource(id = R.string.DIALOG_OK_BTN),
            onTextClick = {},
            onBottomSheetDismiss = onCloseUnavailableDialog,
            // Switches to the "all" tab and closes the dialog
            onConfirm = {
                onTabChanged(GiveawayTab.ALL)
                onCloseUnavailableDialog()
            },
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            ),
        )
    }
}
