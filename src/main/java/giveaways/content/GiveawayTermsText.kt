package giveaways.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.theme.ColorPalette
import com.ixdezo.android_avocado.R
import tv.oneplusone.designsystem.util.noRippleClickable

/**
 * Tapping anywhere on the text calls onTermsClick. The caller's modifier stays first in the chain.
 */
@Composable
fun GiveawayTermsText(
    modifier: Modifier = Modifier,
    onTermsClick: () -> Unit
) {
    // Centre alignment matters once the terms text wraps onto several lines.
    Text(
        text = stringResource(id = R.string.giveaway_terms),
        modifier = modifier.noRippleClickable(onTermsClick),
        color = ColorPalette.textAccent,
        textAlign = TextAlign.Center,
        style = AppTheme.textStyle.regular13
    )
}
