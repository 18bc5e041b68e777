/*
 * Shows a circular progress indicator in the palette's indicator colour, centred in a full-width
 * box with 16 dp of padding above and below.
 */
package app.paging.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun DefaultAppendSpinner() {
    // fillMaxWidth lets Alignment.Center centre the indicator across the whole row instead of the
    // box shrinking to the indicator's size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        CircularProgressIndicator(
            color = ColorPalette.indicator,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
