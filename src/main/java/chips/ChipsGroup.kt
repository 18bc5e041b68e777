/*
 * Renders a horizontally scrolling row of pill-shaped labels, one per option string, with a
 * leading inset. Each chip's highlighted look comes from whether its list index is in `selected`,
 * and tapping it reports that index through `onSelect`. The group keeps no selection state of its
 * own, so the highlight changes only when the caller passes a new `selected` set.
 */
package chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
fun Chip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection is shown by color alone: accent for both border and text when selected, outline
    // border and secondary text otherwise.
    val borderColor = if (selected) ColorPalette.accent else ColorPalette.outline
    val textColor = if (selected) ColorPalette.accent else ColorPalette.textSecondary

    Surface(
        modifier = modifier
            .defaultMinSize(minWidth = 1.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(24.dp),
        color = ColorPalette.surface,
        border = BorderStroke(ChipDefaults.borderWidth, borderColor),
    ) {
        Row(
            modifier = Modifier.padding(AppTheme.spacing.compactPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Long labels stay on one line and are cut with an ellipsis instead of wrapping.
            androidx.compose.material3.Text(
                text = text,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.label,
            )
        }
    }
}

@Composable
fun ChipsGroup(
    options: List<String>,
    selected: Set<Int>,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered, so the scroll position survives recomposition but resets
    // when the group leaves composition.
    Row(
        modifier = modifier
            .horizontalScroll(state = rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.chipGap),
    ) {
        // This spacer insets the first chip from the start edge. `spacedBy` also puts a chipGap
        // after it, so the first chip starts at screenPadding plus chipGap. No spacer follows the
        // last chip.
        Spacer(Modifier.width(AppTheme.spacing.screenPadding))
        // Chips are keyed by position, so duplicate strings are separate chips. For example,
        // options ["A","B","C"] with selected {2} highlights only "C", and indices outside the
        // list highlight nothing.
        options.forEachIndexed { index, text ->
            Chip(
                text = text,
                selected = selected.contains(index),
                onClick = { onSelect(index) },
            )
        }
    }
}
