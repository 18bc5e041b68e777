/*
 * Applies the user's preferred video quality once per media source, when the player's tracks
 * arrive. onMediaSourceChanged arms the needsApply flag, and each onTracksChanged runs the apply
 * step. That step does nothing until the flag is armed and the host has session info. It matches
 * the preferred name against the track qualities and selects the match. It then writes the chosen
 * index and name back into the session info and into settings storage, and disarms. On the same
 * pass it also pushes the stored playback speed when the session's options include timeshift.
 */
package player.plugin

import app.logging.Logger2
import app.player.options.PlaybackOptionTimeshift
import app.player.plugin.PlayerPlugin
import app.player.session.PlaybackSessionStore
import app.player.settings.ExoPlayableInfo
import app.player.settings.ExoQuality
import app.player.storage.SettingsStorage
import app.player2.TrackSelectorHelper
import app.player3.PlayerHost
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.source.MediaSource
import tv.oneplusone.player.core.refactor.plugin.PluginType
import tv.oneplusone.player.core.settings.SettingType

class MobilePreferredQualityPlugin(
    private val settingsStorage: SettingsStorage,
    private val trackSelectorHelper: TrackSelectorHelper,
    private val playbackSessionStore: PlaybackSessionStore,
) : PlayerPlugin {

    override val name: String = "MobilePreferredQualityPlugin"

    private val pluginType: PluginType = PluginType.SETTING

    override fun getPriority(): Int = 0

    // Set again for every new media source; cleared once the preferred quality was applied
    private var needsApply: Boolean = true

    private fun applyPreferredQuality2(
        playerHost: PlayerHost,
        tracks: Tracks,
    ) {

        if (!needsApply) return
        // Returning here leaves needsApply set, so a later tracks change retries once the host has
        // session info.
        val playableInfo: ExoPlayableInfo = playerHost.getSessionListener() ?: return

        val preferredQualityName: String =
            playableInfo.defaults.preferredQualityName ?: "Unset"

        var selectedQualityName: String = "Unset"

        val allQualities: List<ExoQuality> = trackSelectorHelper.getQualities(
            tracks = tracks
        )

        // Falls back to the only available quality when no name matches
        val matchedQuality: ExoQuality? = allQualities.firstOrNull { quality ->
            quality.name.equals(preferredQualityName, ignoreCase = true)
        } ?: allQualities.singleOrNull()

        // Example: preferred "720p" against [1080p at 0, 720P at 1] matches case-insensitively,
        // giving index 1 and name "720P". With two qualities and no match the result is -1 and
        // "Unset".
        val selectedIndex: Int = if (matchedQuality != null) {
            selectedQualityName = matchedQuality.name

            trackSelectorHelper.selectQuality(
                trackIndex = matchedQuality.index,
                playbackState = playerHost.getPlaybackState(),
            )

            matchedQuality.index
        } else {
            -1
        }

        // The copy stores the outcome, including -1 and "Unset" when nothing matched, and
        // addListener hands it to the host.
        val updatedClipInfo: ExoPlayableInfo = playableInfo.copy(
            defaults = playableInfo.defaults.copy(
                preferredQualityIndex = selectedIndex,
                preferredQualityName = selectedQualityName,
            )
        )

        // Logs the name read from storage before the writes below, next to the newly selected one.
        Logger2.log("applyPreferredQuality() : ${settingsStorage.getUserDefaults().preferredQualityName} -> $selectedQualityName")

        playerHost.addListener(updatedClipInfo)

        settingsStorage.putInt(
            settingType = SettingType.QUALITY,
            intValue = selectedIndex,
        )

        settingsStorage.putString(
            settingType = SettingType.QUALITY_NEW,
            stringValue = selectedQualityName,
        )

        // Cleared even when nothing matched, so no retry happens until the next media source.
        needsApply = false

        // Playback speed is pushed only on this same pass, after the quality step has run.
        if (playableInfo.supportsPlaybackSpeed()) {
            val selectedPlaybackSpeed: Float = playbackSessionStore.playbackSpeed

            Logger2.log(
                "applyPreferredPlaybackSpeed() : PlaybackSpeed -> $selectedPlaybackSpeed"
            )

            playerHost.volumeListener.setPlaybackSpeed(selectedPlaybackSpeed)
        }
    }

    private fun ExoPlayableInfo.supportsPlaybackSpeed(): Boolean {
        return this.playbackConfig.getOptions().contains(PlaybackOptionTimeshift.TIMESHIFT)
    }

    override fun onMediaSourceChanged(
        playerHost: PlayerHost,
        mediaSource: MediaSource,
    ) {
        needsApply = true
    }

    override fun onTracksChanged(
        playerHost: PlayerHost,
        tracks: Tracks,
    ) {
        applyPreferredQuality2(
            playerHost = playerHost,
            tracks = tracks
        )
    }
}
