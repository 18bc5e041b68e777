/*
 * Shows a full-width error block: a centred message above a TelriRia retry control whose click
 * calls onRetry. The message defaults to the general error string, but callers can pass their own
 * text.
 */
package app.paging.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.R
import telriria.TelriRia

@Composable
fun DefaultAppendError(
    onRetry: () -> Unit,
    errorMessage: String = stringResource(R.string.general_error),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.l),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = errorMessage,
            color = ColorPalette.text,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2,
        )
        // The gap of spacing.l between message and retry matches the bottom padding on the retry
        // control, so the same space appears below it.
        Spacer(modifier = Modifier.height(AppTheme.spacing.l))
        TelriRia(
            text = stringResource(R.string.action_retry),
            onClick = { onRetry() },
            modifier = Modifier.padding(bottom = AppTheme.spacing.l),
        )
    }
}
