/*
 * Shows a full error screen for a failed refresh, built from fixed string and drawable resources.
 * It offers two actions: one calls navigateToDownloads and a retry calls onRetry.
 */
package app.contentgroup.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import error.ErrorContent
import app.error.ErrorData
import app.theme.ColorPalette
import com.ixdezo.android_avocado.R

@Composable
fun refreshError(
    onRetry: () -> Unit,
    navigateToDownloads: () -> Unit,
) {
    // The background comes before the 80dp top padding in the chain, so it also fills the padded
    // area.
    ErrorContent(
        Modifier
            .background(ColorPalette.background)
            .padding(top = 80.dp),
        ErrorData(
            stringResource(R.string.error_unknown),
            stringResource(R.string.error_vm_play_description),
            R.drawable.ic_error_play_video,
            R.drawable.ic_error_illustration,
            stringResource(R.string.refresh_error_hint),
            ErrorData.Action(stringResource(R.string.error_play_action), navigateToDownloads),
            ErrorData.Action(stringResource(R.string.retry_error_action), onRetry),
        )
    )
}
