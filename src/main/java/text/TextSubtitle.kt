package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** A subtitle under a sheet's title: regular weight, in the surface text colour. */
@Composable
fun textSubtitle(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier, color = AppTheme.colors.onSurface, style = AppTheme.typography.subtitle)
}
