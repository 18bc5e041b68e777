/*
 * Draws a horizontal row of selectable filter chips from a list of Filter2 values, spaced 8 dp
 * apart. The kind argument chooses whether each item is drawn by the private QuickFilterView or by
 * DataSource2, and both get the same modifier, filter and callback. No selection state is kept
 * here. A chip reads filter.isSelected, and a tap only reports the filter through onClick, so the
 * caller must supply updated filters.
 */
package ui.quickfilter

import app.theme.AppTheme
import app.theme.ColorPalette
import filter.Filter2
import tv.oneplusone.core.ui.components.quickfilter.QuickFilterKind
import tv.oneplusone.core.ui.utils.composeTestTag

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun QuickFiltersView(
    modifier: Modifier = Modifier,
    filters: List<Filter2>,
    kind: QuickFilterKind = QuickFilterKind.Default,
    onClick: (Filter2) -> Unit,
) {
    // selectableGroup marks the row as one group of selectable items for accessibility services,
    // and the tag lets UI tests find it.
    val listModifier = modifier
        .composeTestTag("compilation-buttons-list")
        .selectableGroup()

    Row(
        modifier = listModifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        filters.forEachIndexed { index, filter ->
            val itemModifier = Modifier.composeTestTag("compilation-buttons-list-item-$index")
            when (kind) {
                QuickFilterKind.Default -> QuickFilterView(
                    modifier = itemModifier,
                    filter = filter,
                    onClick = onClick,
                )
                QuickFilterKind.Kids -> DataSource2(
                    modifier = itemModifier,
                    filter = filter,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun QuickFilterView(
    modifier: Modifier = Modifier,
    filter: Filter2,
    onClick: (Filter2) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // Fades between the two palette colours whenever isSelected changes, rather than switching at
    // once.
    val chipBg = animateColorAsState(
        targetValue = if (filter.isSelected) {
            ColorPalette.selectedChipBackground()
        } else {
            ColorPalette.chipBackground()
        },
        label = "chipBg",
    )

    // clip precedes background so the colour fills only the 4 dp rounded shape. Each tap gives
    // haptic feedback before calling onClick.
    Box(
        modifier = modifier
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = chipBg.value)
            .selectable(
                selected = filter.isSelected,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.VirtualKey)
                    onClick(filter)
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour is the same in both states, so only the background shows selection.
        Text(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
            text = filter.title,
            color = ColorPalette.chipText(),
            fontSize = 14.sp,
            style = AppTheme.typography.bodyS,
        )
    }
}
