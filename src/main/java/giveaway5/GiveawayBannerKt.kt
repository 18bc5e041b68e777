/*
 * Draws a 32dp rounded gradient strip with a one-line title, an optional image loaded from a URL,
 * and an optional close icon. A tap on the strip passes the model's campaign id to onClick, and a
 * tap on the icon calls onCloseClick. Whether the image is shown is held in local state, which
 * drops the image slot after a failed load.
 */
package giveaway5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixdezo.android_avocado.R
import giveaway.ui.GiveawayAreaElementUiModel

/**
 * Only callbacks are invoked here; closing does not hide the banner itself, so the caller must
 * stop showing it.
 */
@Composable
fun GiveawayBanner(
    modifier: Modifier = Modifier,
    model: GiveawayAreaElementUiModel,
    onClick: (String) -> Unit,
    onCloseClick: () -> Unit,
) {
    with(model) {
        // Keyed on the URL, so a new URL resets the flag. An empty URL starts hidden, so no image
        // request is made for it.
        var contentVisibility by remember(model.bannerImageUrl) {
            mutableStateOf(model.bannerImageUrl.isNotEmpty())
        }
        // Padding comes before height, background and clickable, so the gradient and the tap area
        // cover only the inner 32dp strip and not the margins.
        Box(
            modifier
                .padding(top = AppTheme.spacing.l, bottom = AppTheme.spacing.l)
                .padding(horizontal = AppTheme.spacing.screenHorizontal)
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    brush = Brush.horizontalGradient(listOf(gradientStartColor, gradientEndColor)),
                    shape = RoundedCornerShape(AppTheme.spacing.m)
                )
                .clickable { onClick.invoke(model.campaignId) }
        ) {
            // Title and image are centred together as one row, while the close icon is placed in
            // the Box on its own at the end edge.
            Row(
                modifier = Modifier.align(Alignment.Center)
            ) {
                // Ellipsis with maxLines 1 keeps a long title on one line inside the fixed 32dp
                // height.
                Text(
                    text = shortTitle,
                    style = AppTheme.typography.regularBold,
                    color = ColorPalette.textPrimary,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.s)
                        .align(Alignment.CenterVertically),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (contentVisibility) {
                    // On error the flag turns false, so recomposition swaps the image for the
                    // zero-width Box. It stays false until bannerImageUrl changes, because
                    // remember is keyed on that URL.
                    AsyncImage(
                        modifier = Modifier
                            .width(54.dp)
                            .fillMaxHeight(),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(bannerImageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        onLoading = { },
                        onSuccess = { contentVisibility = true },
                        onError = { contentVisibility = false },
                    )
                } else {
                    // Takes no width, so only the title is centred in the row.
                    Box(
                        modifier = Modifier
                            .width(0.dp)
                            .fillMaxHeight()
                    )
                }
            }
            // When isClosable is false no icon is composed, so onCloseClick can never fire.
            if (isClosable) {
                // Padding is applied before size and clickable, so the tap target is only the
                // small icon box and not its padding.
                Icon(
                    painterResource(R.drawable.ic_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = AppTheme.spacing.m)
                        .padding(vertical = AppTheme.spacing.m)
                        .size(AppTheme.spacing.s)
                        .clickable { onCloseClick.invoke() }
                        .align(Alignment.CenterEnd),
                    tint = ColorPalette.iconTint(),
                )
            }
        }
    }
}
