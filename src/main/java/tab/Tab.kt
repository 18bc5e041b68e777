/*
 * Draws a horizontally scrollable row of tabs for any item type over a full-width bottom divider,
 * with an indicator of the same thickness that moves to the selected tab. Callers supply each
 * item's title and test tag, and clicks are reported back only as an index. The caller owns the
 * selection and must pass the new index back in for the highlight to move.
 */
package tab

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.w_2
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.tokens.SpacingTokens

/**
 * The divider and the indicator share this thickness, so the indicator exactly covers the divider
 * line beneath the selected tab.
 */
private val dividerThickness = 3.dp

@Composable
fun <T> StyledTabRowGeneric(
    tabs: List<T>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    tabTitleProvider: (T) -> String,
    tabTestTagProvider: (Int, T) -> String,
    modifier: Modifier = Modifier,
) {
    // The divider is drawn first inside the Box, so the tab row paints over it.
    Box(modifier = modifier) {
        // divider at the bottom of the row
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(dividerThickness),
            color = ColorPalette.tabDivider,
        )

        // The transparent background keeps the divider behind the row visible. The indicator
        // indexes tabPositions with selectedTabIndex, so that index must lie within 0 until
        // tabs.size. RoundedCornerShape(50) means 50 percent, which gives the indicator rounded
        // pill ends.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier,
            backgroundColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .height(dividerThickness)
                        .clip(RoundedCornerShape(50)),
                    color = ColorPalette.tabIndicator,
                )
            },
        ) {
            tabs.forEachIndexed { index, tab ->
                val title = tabTitleProvider(tab)
                // The selected state only compares indexes: with selectedTabIndex 2, the third tab
                // is highlighted. Clicking a tab does not change this by itself.
                Tab(
                    selected = selectedTabIndex == index,
                    selectedContentColor = AppTheme.colors.tabSelectedContent,
                    unselectedContentColor = ColorPalette.tabUnselectedContent,
                    modifier = Modifier
                        .semantics { w_2.a(this, true) }
                        .testTag(tabTestTagProvider(index, tab)),
                    onClick = { onTabSelected(index) },
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(vertical = SpacingTokens.tabLabelVertical),
                        style = AppTheme.typography.tabLabel,
                    )
                }
            }
        }
    }
}
