/*
 * Maps the config's resize mode onto the matching media3 AspectRatioFrameLayout constant and sets
 * it on the view.
 */
package playerview

import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import tv.oneplusone.shorts.model.player.PlayerResizeMode
import tv.oneplusone.shorts.model.player.ShortsPlayerConfig

/**
 * Applies a shorts player config to a new PlayerView: its resize mode.
 */
object PlayerViewConfigurator {
    fun configure(view: PlayerView, config: ShortsPlayerConfig) {
        // The when covers every PlayerResizeMode and has no else branch, so a mode added to the
        // enum stops this from compiling until it is mapped here.
        view.resizeMode = when (config.playerResizeMode) {
            PlayerResizeMode.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            PlayerResizeMode.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            PlayerResizeMode.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            PlayerResizeMode.FIXED_WIDTH -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            PlayerResizeMode.FIXED_HEIGHT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }
    }
}
