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

/**
 * Footer for when loading a further page fails. The default message is read during composition, so
 * it follows the current locale.
 */
@Composable
fun DefaultAppendError(
    onRetry: () -> Unit,
    errorMessage: String = stringResource(R.string.general_error),
) {
    // Fills the width so the centred text and button sit in the middle of the list row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = errorMessage,
            color = ColorPalette.text,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.regular2XL,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))
        TelriRia(
            text = stringResource(R.string.action_retry),
            onClick = { onRetry() },
            modifier = Modifier.padding(bottom = AppTheme.dimens.spacing),
        )
    }
}
