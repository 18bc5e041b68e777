/*
 * Composable lambdas that render GiveawayTabs with a fixed selection. Slot1 is public and draws
 * nothing. Each private slot wraps GiveawayTabs in a full-width Box aligned top-start, one with
 * tab 0 selected and one with tab 1. onTabSelected does nothing, so tapping a tab leaves the shown
 * selection as it is.
 */
package giveaways.content2

import app.theme.AppTheme
import app.theme.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable lambdas of the giveaway tabs.
 */
object GiveawayTabsComposables {

    val Slot1: @Composable () -> Unit = {
    }

    /** Tab 0 selected */
    private val Slot2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Background comes before padding, so the padding area is also filled with the palette
            // background.
            GiveawayTabs(
                selectedIndex = 0,
                onTabSelected = {},
                modifier = Modifier.background(ColorPalette.background).padding(AppTheme.dimens.padding),
            )
        }
    }

    /** Tab 1 selected */
    private val Slot3: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Same layout as the tab 0 slot, differing only in the selected index.
            GiveawayTabs(
                selectedIndex = 1,
                onTabSelected = {},
                modifier = Modifier.background(ColorPalette.background).padding(AppTheme.dimens.padding),
            )
        }
    }
}
