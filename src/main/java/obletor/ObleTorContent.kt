/*
 * Draws a card with only its top corners rounded, holding a drag handle, an image loaded from a
 * URL, a title and description from string resources, and two actions. ObleTor adds the surface,
 * padding and bottom gap around ObleTorContent, which stacks the items centred horizontally.
 * Neither function holds state. Both click lambdas pass unchanged from ObleTor through
 * ObleTorContent to the TelriRia and the SecondaryButton, so the caller decides what each tap
 * does.
 */
package obletor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme.AppTheme
import telriria.TelriRia
import coil.compose.AsyncImage
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.compose.buttons.SecondaryButton
import theme.AppColors

@Composable
internal fun ObleTor(
    onMyVideoClick: () -> Unit,
    onWatchAgainClick: () -> Unit,
    imageUrl: String,
) {
    // The background comes before padding in the chain, so the surface colour also fills the
    // padded border. Only the top start and end corners are rounded, while the bottom corners stay
    // square.
    Column(
        modifier = Modifier
            .background(
                color = ColorPalette.surface,
                shape = RoundedCornerShape(
                    topStart = AppTheme.spacing.l,
                    topEnd = AppTheme.spacing.l,
                )
            )
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.l,
                vertical = AppTheme.spacing.l,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A bare Modifier is passed, so the width comes from the outer Column's padded, full-width
        // bounds.
        ObleTorContent(
            modifier = Modifier,
            onMyVideoClick = onMyVideoClick,
            onWatchAgainClick = onWatchAgainClick,
            imageUrl = imageUrl,
        )
        // This trailing gap sits inside the padded area, below the last button.
        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.xl)
        )
    }
}

/**
 * The caller's modifier is applied to the column only, and each child builds its own Modifier from
 * scratch.
 */
@Composable
internal fun ObleTorContent(
    modifier: Modifier,
    onMyVideoClick: () -> Unit,
    onWatchAgainClick: () -> Unit,
    imageUrl: String,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .width(AppTheme.spacing.xxl)
                .height(AppTheme.spacing.xs)
                .background(
                    color = AppColors.handle,
                    shape = RoundedCornerShape(AppTheme.spacing.xxs),
                )
        )
        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.l)
        )
        // The height follows the width through the aspect ratio: a 300dp-wide image gets 200dp of
        // height. Crop fills that box and trims the overflow. A null contentDescription means
        // accessibility services skip the image.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f),
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.l)
        )
        // fillMaxWidth together with TextAlign.Center centres every wrapped line across the full
        // card width, not just the text's own bounds.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.completion_title),
            color = ColorPalette.textPrimary,
            style = AppTheme.typography.title,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.l)
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.completion_description),
            color = ColorPalette.textSecondary,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.l)
        )
        // Spans the full width, and onMyVideoClick is handed over as is.
        TelriRia(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.completion_my_video),
            onClick = onMyVideoClick
        )
        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.l)
        )
        // No fillMaxWidth is applied here, unlike the TelriRia above, so this button keeps
        // whatever width its own code gives it.
        SecondaryButton(
            modifier = Modifier,
            name = stringResource(id = R.string.completion_watch_again),
            onBtnClick = onWatchAgainClick,
        )
    }
}
