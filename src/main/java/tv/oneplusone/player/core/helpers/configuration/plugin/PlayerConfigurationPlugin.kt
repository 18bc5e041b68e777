/*
 * Plugin with priority 100 that adds a live configuration to a media item before playback.
 * prepareMediaItem gets the engine's playable info, asks the config provider for that playable's
 * config, and builds the live configuration from the config's liveConfig. The target offset comes
 * from the live config when it is present, and a fixed fallback is used otherwise.
 */
package tv.oneplusone.player.core.helpers.configuration.plugin

import com.google.android.exoplayer2.MediaItem
import timber.log.Timber
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigProvider
import tv.oneplusone.player.core.model.config.live.LiveConfig
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.Plugin

class PlayerConfigurationPlugin(
    private val configProvider: PlayerConfigProvider
) : Plugin {
    override val name = "PlayerConfigurationPlugin"
    override val priority: Int = 100

    private fun buildLiveConfiguration(liveConfig: LiveConfig?): MediaItem.LiveConfiguration {
        // Both a null liveConfig and a null targetOffset take the fallback branch; otherwise
        // targetOffsetMs is the value passed on.
        val targetOffset = if (liveConfig?.targetOffset != null) {
            liveConfig.targetOffsetMs
        } else {
            -9223372036854775807

        }
        Timber.tag("MediaSourceConverter")
            .d("buildLiveConfiguration: targetOffset = $targetOffset")
        return MediaItem.LiveConfiguration.Builder()
            .setTargetOffsetMs(targetOffset)
            .build()
    }

    override fun prepareMediaItem(
        playerEngine: PlayerEngine,
        mediaItem: MediaItem,
    ): MediaItem {
        Timber.d("onMediaSourceConfiguring")
        // With no playable info or no config, the item comes back unchanged and no live
        // configuration is set.
        val playableInfo = playerEngine.playableInfo ?: return mediaItem
        val config = configProvider.getConfigForPlayable(playableInfo) ?: return mediaItem
        return mediaItem
            .buildUpon()
            .setLiveConfiguration(buildLiveConfiguration(config.liveConfig))
            .build()

    }
}
