/*
 * Loads a poster from a URL with Coil and shows it at a fixed aspect ratio over the palette poster
 * background. The request is built once per URL and remembered across recompositions. While the
 * image loads, a box drawn with backgroundWithShape fills the slot, and if loading fails a tinted
 * placeholder icon is shown inside CenterSquare instead. backgroundWithShape is also a public
 * extension, so other code can give its own boxes the same rounded poster fill.
 */
package poster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.channel.card.CenterSquare
import app.res.R
import app.theme.ColorPalette
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import tv.oneplusone.core.ui.utils.withTag

@Composable
fun PosterImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    aspectRatio: Float,
    placeholderIcon: Int = R.drawable.placeholder,
    fraction: Float = 0.5f
) {
    val context = LocalContext.current
    // Keyed only on imageUrl, so the request is rebuilt when the URL changes; the context is
    // captured at that time and is not a key.
    val imageRequest = remember(imageUrl) {
        // The same enabled policy is applied to both the disk and memory caches, so a URL that was
        // already loaded can be served from cache instead of downloaded again.
        val policy = CachePolicy.ENABLED
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .diskCachePolicy(policy)
            .memoryCachePolicy(policy)
            .scale(Scale.FILL)
            .build()
    }

    // aspectRatio is appended after the caller's modifier, so height follows width: a 120 dp wide
    // poster at ratio 0.667 is about 180 dp tall.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier
            .withTag("poster-img")
            .background(ColorPalette.posterBackground)
            .aspectRatio(aspectRatio),
        // Shown while the image is loading
        loading = {
            Box(modifier = Modifier.matchParentSize().backgroundWithShape())
        },
        // Shown when the image could not be loaded
        error = {
            CenterSquare(fraction) {
                // The icon fills whatever area CenterSquare gives it, which is controlled by
                // fraction (0.5 by default), and the palette tint replaces the drawable's own
                // colours.
                Icon(
                    painter = painterResource(placeholderIcon),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = ColorPalette.iconTint
                )
            }
        },
        contentScale = ContentScale.Companion.b()
    )
}

/**
 * Clip comes before background so the fill follows the shape's outline; the default shape has 8 dp
 * rounded corners, and the result is appended to the receiver modifier.
 */
fun Modifier.backgroundWithShape(
    shape: Shape = RoundedCornerShape(8.dp)
): Modifier =
    clip(shape)
        .background(ColorPalette.posterBackground)
