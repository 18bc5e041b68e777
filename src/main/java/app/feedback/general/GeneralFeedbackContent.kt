/*
 * Renders a stateless form: the caller owns the text and the selected tags, gets every edit
 * through onTextChange and onToggle, and must pass the new values back before the chips or the
 * field change. Tags are grouped by category, and each group is a title over a row of chips that
 * scrolls sideways.
 */
package app.feedback.general

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.ColorPalette
import feedback.mapping.categoryOf
import feedback.mapping.labelRes
import feedback.mapping.titleRes
import tv.oneplusone.feedback.engage.domain.FeedbackTag

/**
 * The form of the general feedback screen: the tags under their category titles, each a chip
 * the user toggles, then the free text. Nothing can be changed while the feedback is sent.
 */
@Composable
internal fun GeneralFeedbackContent(
    text: String,
    onTextChange: (String) -> Unit,
    selected: Set<FeedbackTag>,
    isSubmitting: Boolean,
    onToggle: (FeedbackTag) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.padding(horizontal = AppTheme.spacing.screenHorizontal),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.s),
    ) {
        // groupBy keeps the order in which categories first appear in FeedbackTag.entries, and
        // keeps entry order within each group; entries A(x), B(y), C(x) give x: [A, C] then y:
        // [B].
        FeedbackTag.entries.groupBy { it.categoryOf() }.forEach { (category, tags) ->
            Text(stringResource(category.titleRes), color = ColorPalette.textSecondary, style = AppTheme.typography.subtitle)
            // Each category row remembers its own scroll position.
            Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(AppTheme.spacing.s)) {
                tags.forEach { tag ->
                    FilterChip(
                        selected = tag in selected,
                        onClick = { onToggle(tag) },
                        label = { Text(stringResource(tag.labelRes)) },
                        enabled = !isSubmitting,
                    )
                }
            }
        }
        // minLines = 3 keeps the field three lines tall even when it is empty.
        OutlinedTextField(text, onTextChange, Modifier.fillMaxWidth(), enabled = !isSubmitting, minLines = 3)
    }
}
