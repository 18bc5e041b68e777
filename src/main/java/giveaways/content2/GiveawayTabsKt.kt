/*
 * Draws a two-tab row whose selection belongs to the caller. The selected index comes in as a
 * parameter, and a tap only reports its tab's index through onTabSelected, so the highlight moves
 * only once the caller passes the new index back in. The row's indicator slot hands the selected
 * tab's position to TabIndicator, which draws a thin track with the highlight over it. Tab titles
 * come from string resources.
 */
package giveaways.content2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import com.ixdezo.android_avocado.R

@Composable
fun GiveawayTabs(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The order of this list sets the indices: the first title is tab 0 and the second is tab 1.
    // selectedIndex must stay within 0..1, because the indicator looks it up in tabPositions,
    // which has one entry per tab.
    val items = listOf(
        stringResource(R.string.firstTabTitle),
        stringResource(R.string.secondTabTitle)
    )
    Box(modifier = modifier.fillMaxWidth()) {
        // The divider slot is left empty, so TabIndicator's full-width track is the only line
        // under the tabs.
        TabRow(
            selectedTabIndex = selectedIndex,
            containerColor = AppTheme.colors.background,
            indicator = { tabPositions ->
                TabIndicator(tabPositions[selectedIndex])
            },
            divider = {}
        ) {
            // Each tab's selected flag and its text colour come from the same comparison with
            // selectedIndex, so they always agree.
            items.forEachIndexed { index, title ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = { onTabSelected(index) },
                    modifier = Modifier
                        .height(AppTheme.spacing.xxxl),
                    text = {
                        Text(
                            text = title,
                            style = AppTheme.typography.body,
                            color = if (selectedIndex == index) AppTheme.colors.activeTab else AppTheme.colors.onSurface,
                            modifier = Modifier
                                .padding(bottom = AppTheme.spacing.xs)
                        )
                    }
                )
            }
        }
    }
}

// Full-width track with the highlight of the selected tab drawn over it.
@Composable
private fun TabIndicator(tabPosition: TabPosition) {
    // This box fills the indicator area so that both bars can be aligned to its bottom edge.
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.spacing.xxs)
                .align(Alignment.BottomCenter)
                .background(color = AppTheme.colors.surface)
        )
        // tabIndicatorOffset sets this bar's width and horizontal offset to match the given tab.
        // It has the same height as the track and is declared after it, so it is drawn over the
        // track.
        Box(
            modifier = Modifier
                .tabIndicatorOffset(tabPosition)
                .height(AppTheme.spacing.xxs)
                .align(Alignment.BottomCenter)
                .background(
                    color = AppTheme.colors.activeTab,
                    shape = RoundedCornerShape(AppTheme.spacing.xxs)
                )
        )
    }
}
