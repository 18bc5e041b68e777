/*
 * Lays out one numbered rule step: a square outlined badge with the step number on the left, then
 * a column with the title above the description. The title uses onBackground and the description
 * uses onSurface in the same regular style, so color alone sets them apart. StepNumberBox is used
 * only by this row.
 */
package tv.oneplusone.giveaways.presentation.info.content

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
internal fun GiveawayRuleItemRow(
    modifier: Modifier = Modifier,
    stepNumber: Int,
    descriptionTitle: String,
    description: String,
) {
    Row(
        modifier = modifier,
    ) {
        StepNumberBox(number = stepNumber)
        Spacer(modifier = Modifier.width(AppTheme.spacing.l))
        // The column is measured after the badge and spacer and gets only the width left over, so
        // long titles and descriptions wrap there instead of pushing the badge aside.
        Column {
            Text(
                text = descriptionTitle,
                style = AppTheme.typography.regular,
                color = AppTheme.colors.onBackground,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.xs))
            Text(
                text = description,
                style = AppTheme.typography.regular,
                color = AppTheme.colors.onSurface,
            )
        }
    }
}

/**
 * Draws the badge as an xl-sized square with a 1dp primary border rounded at 8dp, with the number
 * centered inside in the primary color.
 */
@Composable
private fun StepNumberBox(
    number: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(AppTheme.spacing.xl)
            .border(
                width = 1.dp,
                color = AppTheme.colors.primary,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The number is printed with toString, so it is neither padded nor localized, and a
        // negative step would show its minus sign.
        Text(
            text = number.toString(),
            style = AppTheme.typography.regular,
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
        )
    }
}
