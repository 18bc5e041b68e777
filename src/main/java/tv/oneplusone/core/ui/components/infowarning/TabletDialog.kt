/*
 * Draws a rounded card 360 dp wide inside a Compose Dialog. From top to bottom it holds a close
 * icon, an optional remote image, the title, an optional subtitle, a primary button and
 * SupportText. The dialog keeps no state of its own. Every action goes back to the caller through
 * onDialogDismiss (outside tap or back press), onCloseClick (the icon), onConfirm (the button) and
 * onTextClick.
 */
package tv.oneplusone.core.ui.components.infowarning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import telriria.TelriRia
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.ixdezo.android_avocado.R
import ui.text.SupportText
import app.theme.AppTheme
import app.theme.ColorPalette
import androidx.compose.ui.platform.testTag
import com.ixdezo.android_avocado.compose.noRippleClickable

@Composable
public fun TabletDialog(
    modifier: Modifier = Modifier,
    onDialogDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onTextClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    title: String,
    subtitle: String?,
    primaryButtonText: String,
    imageUrl: String = ""
) {
    Dialog(
        onDismissRequest = onDialogDismiss
    ) {
        // Modifier order matters. Clip comes before background so the surface color fills only the
        // rounded shape. Padding comes last so it insets the content within the 360 dp width
        // rather than adding to it.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(AppTheme.spacing.xl))
                .background(AppTheme.colors.surface)
                .width(360.dp)
                .padding(horizontal = AppTheme.spacing.l),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close target is a square of spacing.xl. align(End) pushes it to the end edge
            // even though the column centers its children. The test tag lets UI tests find it.
            Box(
                modifier = Modifier
                    .testTag("dialog-info-warning-close-button")
                    .padding(top = AppTheme.spacing.xl)
                    .size(AppTheme.spacing.xl)
                    .noRippleClickable(onCloseClick)
                    .align(Alignment.End),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(R.drawable.ic_close),
                    "Close",
                    tint = ColorPalette.iconTint(),
                )
            }
            // An empty imageUrl, which is the default, skips the image and makes no request.
            // Otherwise the image is cached on disk and in memory, fills the width and is capped
            // at 193 dp tall.
            if (imageUrl.isNotEmpty()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 193.dp)
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.l))
            Text(
                title,
                style = AppTheme.typography.h2Bold,
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(AppTheme.spacing.s))

            // A null subtitle leaves out the text but keeps the spacer above it, so the gap
            // between the title and the button becomes s plus m.
            subtitle?.let {
                Text(
                    subtitle,
                    style = AppTheme.typography.regularBold,
                    color = AppTheme.colors.onSecondary,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.m))
            // The test tag marks the confirm action so UI tests can find it.
            TelriRia(
                modifier = Modifier
                    .testTag("dialog-info-warning-chief-button")
                    .fillMaxWidth(),
                text = primaryButtonText,
                onClick = onConfirm
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.xl))

            // onTextClick gets the support text that was clicked.
            SupportText(
                onTextClick = onTextClick
            )
            // This bottom spacer gives the card its lower margin, because the column's padding is
            // horizontal only.
            Spacer(modifier = Modifier.height(AppTheme.spacing.xxxl))
        }
    }
}
