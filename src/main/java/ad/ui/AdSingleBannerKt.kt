/*
 * Shows a single clickable banner image whose height is a third of its width, with rounded
 * corners; a tap hands the model's redirect URL to the caller's onClick, and nothing happens when
 * that URL is null.
 */
package ad.ui

import ad.banner.MobileAdBannerUiModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The modifier parameter is typed as Modifier.Companion, so callers can pass only the bare
 * Modifier object, not a chain of modifiers.
 */
@Composable
fun AdSingleBanner(
    modifier: Modifier.Companion,
    onClick: (String) -> Unit,
    mobileAdBannerUiModel: MobileAdBannerUiModel
) {
    fun openRedirect() {
        mobileAdBannerUiModel.redirectUrl?.let {
            onClick(it)
        }
    }
    // aspectRatio(3f) applied after fillMaxWidth sets the height to width divided by three; for
    // example, a width of 360dp gives a height of 120dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(3f)
            .clickable(
                onClick = { openRedirect() }
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image fills the whole column and is clipped to 8dp corners, and Crop covers that
        // area without distorting the image.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(mobileAdBannerUiModel.bannerUrl).build()
            ),
            contentDescription = "footer banner bg image",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
