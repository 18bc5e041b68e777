/*
 * Shows the general feedback title above a secondary subtitle. Both come from string resources and
 * use the app theme's colours and typography. The caller's modifier applies only to the wrapping
 * column, and the full screen uses it for horizontal padding. Each Text gets a plain Modifier.
 */
package app.feedback.general

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdezo.android_avocado.R
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
public fun GeneralFeedbackHeader(modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(
            text = stringResource(R.string.general_feedback_title),
            modifier = Modifier,
            color = ColorPalette.textPrimary,
            style = AppTheme.typography.title
        )
        Spacer(Modifier.height(AppTheme.spacing.s))
        Text(
            text = stringResource(R.string.general_feedback_subtitle),
            modifier = Modifier,
            color = ColorPalette.textSecondary,
            style = AppTheme.typography.body
        )
    }
}
