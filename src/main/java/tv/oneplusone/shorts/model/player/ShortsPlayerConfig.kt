/*
 * Settings for building a shorts player: resize, scaling, thumbnail and repeat modes, Compose use,
 * caching, size and an optional composable loader. Every field has a default, so callers set only
 * what differs, for example caching on and repeating the current item.
 */
package tv.oneplusone.shorts.model.player

import androidx.compose.runtime.Composable
import android.util.Size
import androidx.annotation.Keep

@Keep
data class ShortsPlayerConfig(
    val playerResizeMode: PlayerResizeMode = PlayerResizeMode.FIXED_WIDTH,
    val videoScalingMode: VideoScalingMode = VideoScalingMode.DEFAULT,
    val thumbnailDisplayMode: ThumbnailDisplayMode = ThumbnailDisplayMode.FILL,
    val repeatMode: RepeatMode = RepeatMode.CURRENT,
    val composePlayer: Boolean = false,
    val enableCache: Boolean = true,
    val playerSize: Size = Size(-1, -1),
    val playerLoader: (@Composable () -> Unit)? = null
)
