/*
 * Compose content for a thank-you bottom sheet: a drag handle, an illustration, a title and a
 * message, stacked and centred in a column with rounded top corners. The whole column is clickable
 * and calls dismiss on any tap, so the sheet closes wherever it is touched. Spacing, typography
 * and colours come from the app theme objects, and the texts and image come from resources.
 */
package feedback.thankyou.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import theme.AppColors
import com.ixdezo.android_avocado.R

@Composable
fun FeedbackThanksBottomSheetContent(dismiss: () -> Unit) {
    // Modifier order matters. Background and clickable are applied before padding, so the rounded
    // background and the tap area both cover the padded edges. The remembered interaction source
    // keeps one instance across recompositions, and a null indication shows no ripple on tap.
    Column(
        modifier = Modifier
            .background(
                color = AppColors.sheetBackground,
                shape = RoundedCornerShape(
                    topStart = AppTheme.spacing.l,
                    topEnd = AppTheme.spacing.l
                )
            )
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { dismiss() }
            )
            .padding(
                horizontal = AppTheme.spacing.l,
                vertical = AppTheme.spacing.l
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .width(AppTheme.spacing.xxl)
                .height(AppTheme.spacing.xs)
                .background(
                    AppColors.handle,
                    RoundedCornerShape(AppTheme.spacing.xxs)
                )
        )
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l),
        )
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Its fixed 176 dp size does not scale with the theme spacing.
        Image(
            painter = painterResource(R.drawable.feedback_thanks),
            contentDescription = null,
            modifier = Modifier.size(176.dp)
        )
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l),
        )
        Text(
            text = stringResource(R.string.feedback_thanks_title),
            style = AppTheme.typography.title,
            color = ColorPalette.textPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l),
        )

        Text(
            text = stringResource(R.string.feedback_thanks_message),
            style = AppTheme.typography.body,
            color = ColorPalette.textSecondary,
            textAlign = TextAlign.Center,
        )
        // The last gap uses xl rather than l, which leaves more room below the message than
        // between the other items.
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.xl),
        )
    }
}
