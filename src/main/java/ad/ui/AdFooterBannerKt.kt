/*
 * Shows a full-width, 32dp-tall clickable row holding a banner image loaded from the model's
 * bannerUrl; a tap hands the model's redirect URL to the caller's onClick.
 */
package ad.ui

import ad.banner.MobileAdBannerUiModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.ui.unit.dp

@Composable
fun AdFooterBanner(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    mobileAdBannerUiModel: MobileAdBannerUiModel
) {
    // When redirectUrl is null, the tap is consumed and onClick is never called.
    fun openRedirect() {
        mobileAdBannerUiModel.redirectUrl?.let {
            onClick(it)
        }
    }
    Row(
        modifier = modifier.clickable(
            onClick = { openRedirect() }
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Coil painter loads bannerUrl in the background, and Crop scales the image to cover
        // the 32dp strip, cutting off whatever overflows.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(mobileAdBannerUiModel.bannerUrl).build()
            ),
            contentDescription = "footer banner bg image",
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            contentScale = ContentScale.Crop
        )
    }
}
