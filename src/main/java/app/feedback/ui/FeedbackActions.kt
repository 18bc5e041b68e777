/*
 * Lays out the closing actions of a feedback screen in a centered column: a full-width submit
 * control on top, then a gap of the theme's large spacing, then a dismiss control. The caller owns
 * both callbacks and the enabled flag.
 */
package app.feedback.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdezo.android_avocado.R
import app.theme.AppTheme
import telriria.TelriRia
import app.ui.button.GhostButton
import androidx.compose.ui.res.stringResource as localizedString

@Composable
internal fun FeedbackActions(
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only this control receives the enabled flag; the dismiss control below is given no such
        // flag.
        TelriRia(
            modifier = Modifier.fillMaxWidth(),
            text = localizedString(R.string.feedback_submit),
            enabled = enabled,
            onClick = onSubmit,
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.l))

        GhostButton(
            text = localizedString(R.string.feedback_dismiss),
            onBtnClick = onDismiss,
        )
    }
}
