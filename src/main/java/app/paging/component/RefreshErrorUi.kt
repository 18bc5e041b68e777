/*
 * Fills the available space and centres a general error message with a TelriRia retry control
 * below it that calls onRetry. Unlike DefaultAppendError, the message text cannot be overridden.
 */
package app.paging.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
fun DefaultRefreshError(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize().padding(horizontal = AppTheme.spacing.screenHorizontal),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.l),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.general_error),
                color = ColorPalette.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h2,
            )
            // The spacing.l gap matches the bottom padding on the retry control.
            Spacer(modifier = Modifier.height(AppTheme.spacing.l))
            TelriRia(
                text = stringResource(R.string.action_retry),
                onClick = { onRetry() },
                modifier = Modifier.padding(bottom = AppTheme.spacing.l),
            )
        }
    }
}
