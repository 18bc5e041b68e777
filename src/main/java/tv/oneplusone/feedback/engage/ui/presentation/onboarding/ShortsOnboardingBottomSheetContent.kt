/*
 * Draws an onboarding bottom sheet: a rounded, padded container
 * (ShortsOnboardingBottomSheetDialog) hosts a centered column
 * (ShortsOnboardingBottomSheetDialogContent) with a drag handle, a remotely loaded image, a title,
 * a description and a primary button. Data flows one way: the image URL and the click callback
 * pass from the container into the content, and a button tap calls the callback. Sizes, colors and
 * text styles come from AppTheme and AppColors, and all texts come from string resources.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import telriria.TelriRia as PrimaryButton
import com.ixdezo.android_avocado.R
import theme.AppColors
import app.theme.AppTheme

@Composable
fun ShortsOnboardingBottomSheetDialog(
    isLoading: Boolean,
    imageUrl: String,
    onButtonClick: () -> Unit,
) {
    // Background is applied before fillMaxWidth and padding, so the sheet color covers the full
    // width including the padded area; only the top two corners are rounded, with the l spacing as
    // radius.
    Column(
        modifier = Modifier
            .background(
                color = AppColors.sheetBackground,
                shape = RoundedCornerShape(
                    topStart = AppTheme.spacing.l,
                    topEnd = AppTheme.spacing.l,
                ),
            )
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.l,
                vertical = AppTheme.spacing.l,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isLoading) {
            ShortsOnboardingBottomSheetDialogContent(
                imageUrl = imageUrl,
                onButtonClick = onButtonClick,
            )
        } else {
            ShortsOnboardingBottomSheetDialogContent(
                imageUrl = imageUrl,
                onButtonClick = onButtonClick,
            )
        }
        // Adds an xl gap below the content, on top of the container's l bottom padding.
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.xl),
        )
    }
}

@Composable
fun ShortsOnboardingBottomSheetDialogContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier goes only to this outer column; children are centered horizontally, so
    // the narrow handle and the width-capped image sit in the middle.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .width(AppTheme.spacing.xxl)
                .height(AppTheme.spacing.xs)
                .background(
                    color = AppColors.handle,
                    shape = RoundedCornerShape(AppTheme.spacing.xxs),
                ),
        )
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l),
        )
        // Width fills the column up to 280dp, and aspectRatio(0.8f) sets height to width divided
        // by 0.8, e.g. 280dp wide gives 350dp tall; FillWidth scales the loaded image to that
        // width, keeping its proportions. With a null content description, accessibility services
        // get no text for the image.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 280.dp)
                .fillMaxWidth()
                .aspectRatio(0.8f),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l),
        )
        Text(
            text = stringResource(R.string.shorts_onboarding_title),
            style = AppTheme.typography.title,
            color = AppColors.textPrimary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l),
        )
        Text(
            text = stringResource(R.string.shorts_onboarding_description),
            style = AppTheme.typography.body,
            color = AppColors.textSecondary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(AppTheme.spacing.l),
        )
        // Tapping the full-width button calls onButtonClick as passed in; nothing in these
        // composables holds state or dismisses the sheet.
        PrimaryButton(
            text = stringResource(R.string.shorts_onboarding_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onButtonClick,
        )
    }
}
