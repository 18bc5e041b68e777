/*
 * Draws a centered, full-width error block: a fixed not-found illustration, then the message as a
 * primary-colored title and the description as secondary body text below it.
 */
package app.contentgroup.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import com.ixdezo.android_avocado.R

@Composable
fun showError(
    message: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its own size or padding applies before
    // the full width and the 16dp top gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the illustration as
        // decorative.
        Image(
            painter = painterResource(R.drawable.ic_not_found),
            contentDescription = null,
            modifier = Modifier,
        )
        // A 36dp gap separates the title from the image, while the description below uses a
        // tighter 10dp gap.
        Text(
            text = message,
            modifier = Modifier
                .padding(top = 36.dp),
            color = ColorPalette.textPrimary,
            style = AppTheme.typography.title,
        )
        Text(
            text = description,
            modifier = Modifier
                .padding(top = 10.dp),
            color = ColorPalette.textSecondary,
            style = AppTheme.typography.body,
        )
    }
}
