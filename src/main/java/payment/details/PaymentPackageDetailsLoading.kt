/*
 * Shows a loading state: a palette-colored spinner centered in a box that fills all the space the
 * caller's modifier allows.
 */
package payment.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

@Composable
fun PaymentPackageDetailsLoading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the indicator is indeterminate.
        CircularProgressIndicator(
            color = ColorPalette.progress_indicator,
        )
    }
}
