/*
 * Shows the giveaway terms string as centered text in the primary color, which calls onTermsClick
 * when tapped and shows no ripple.
 */
package giveaways.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.compose.noRippleClickable

@Composable
fun GiveawayTermsText(
    modifier: Modifier = Modifier,
    onTermsClick: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.giveaway_terms),
        modifier = modifier.noRippleClickable(onTermsClick),
        color = AppTheme.colors.primary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.regular
    )
}
