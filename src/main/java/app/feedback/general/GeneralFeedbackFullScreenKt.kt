/*
 * Lays out the full-screen general feedback form as one column: app bar, header, a scrollable
 * content area, then the submit and dismiss actions. The screen keeps no state of its own. The
 * caller supplies the text, the selected tags, the rating flag and whether submit is enabled.
 * Every user action goes back out through the callbacks. onDismiss is passed to both the app bar
 * and the actions row, so either one can close the screen.
 */
package app.feedback.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feedback.ui.FeedbackActions
import app.feedback.ui.FeedbackAppBar
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.feedback.engage.domain.FeedbackTag

@Composable
public fun GeneralFeedbackFullScreen(
    state: String,
    isSubmitEnabled: Boolean,
    showRating: Boolean,
    selected: Set<FeedbackTag>,
    onSelect: (FeedbackTag) -> Unit,
    onChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(ColorPalette.background)
            .fillMaxSize()
    ) {
        // Only the app bar takes the status bar inset, so the column's background still fills the
        // area behind the status bar.
        FeedbackAppBar(onDismiss, Modifier.statusBarsPadding())
        Spacer(Modifier.height(AppTheme.spacing.xl))
        GeneralFeedbackHeader(Modifier.padding(horizontal = AppTheme.spacing.screenHorizontal))
        Spacer(Modifier.height(AppTheme.spacing.xl))
        // The content takes the remaining height and scrolls on its own
        GeneralFeedbackContent(
            state,
            onChange,
            selected,
            showRating,
            onSelect,
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        )
        Spacer(Modifier.height(AppTheme.spacing.l))
        // Only the actions row takes the navigation bar inset, which keeps the buttons above the
        // system navigation bar at the bottom.
        FeedbackActions(
            onSubmit,
            onDismiss,
            isSubmitEnabled,
            Modifier
                .navigationBarsPadding()
                .padding(
                    start = AppTheme.spacing.screenHorizontal,
                    top = AppTheme.spacing.screenHorizontal,
                    end = AppTheme.spacing.screenHorizontal,
                    bottom = AppTheme.spacing.xl
                )
        )
    }
}
