/*
 * Composable row that shows a title string, then a small spacer, then a link-coloured text.
 * Tapping the second text passes its resolved string to onTextClick. Both strings come from
 * resource IDs that have defaults. The caller's modifier is applied after fillMaxWidth and before
 * the horizontal screen padding.
 */
package ui.text

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.ColorPalette
import com.ixdezo.android_avocado.R

@Composable
fun SupportText(
    modifier: Modifier = Modifier,
    onTextClick: (String) -> Unit,
    @StringRes titleResId: Int = R.string.support_by,
    @StringRes textResId: Int = R.string.support_text,
) {
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier)
            .padding(horizontal = AppTheme.spacing.screenHorizontal)
    ) {
        Text(
            text = stringResource(id = titleResId),
            style = AppTheme.typography.regular,
            color = ColorPalette.secondaryText
        )
        Spacer(modifier = Modifier.width(AppTheme.spacing.xs))
        // The string is resolved during composition because stringResource is composable-only and
        // cannot be called inside the click lambda, which therefore captures this value.
        val support = stringResource(id = textResId)
        Text(
            modifier = Modifier.clickable { onTextClick.invoke(support) },
            text = stringResource(id = textResId),
            style = AppTheme.typography.regular,
            color = ColorPalette.link
        )
    }
}
