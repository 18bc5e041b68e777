/*
 * Selects the preferred subtitle track once per media source. onMediaSourceChanged arms
 * needsApply, and onTracksChanged runs the apply step. That step waits for the host's session info
 * and looks up the preferred subtitle id among the current tracks. When the track is found and
 * subtitles are enabled, it records the id in the session info and in settings, then selects it.
 */
package player.plugin

import app.logging.Logger2
import app.player.plugin.PlayerPlugin
import app.player.settings.ExoPlayableInfo
import app.player.storage.SettingsStorage
import app.player2.TrackSelectorHelper
import app.player3.PlayerHost
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.source.MediaSource
import tv.oneplusone.player.core.refactor.plugin.PluginType
import tv.oneplusone.player.core.settings.SettingType

class SubtitlePlugin(
    private val settingsStorage: SettingsStorage,
    private val trackSelectorHelper: TrackSelectorHelper,
) : PlayerPlugin {

    override val name: String = "SubtitlePlugin"

    private val pluginType: PluginType = PluginType.SETTING

    override fun getPriority(): Int = 0

    // Set again for every new media source; cleared after the first tracks update
    private var needsApply: Boolean = true

    private fun applySubtitles2(playerHost: PlayerHost, tracks: Tracks) {
        if (!needsApply) return
        // A null session leaves needsApply set, so the next tracks change tries again.
        val playableInfo: ExoPlayableInfo = playerHost.getSessionListener() ?: return

        val desiredId: String = playableInfo.defaults.preferredSubtitleId
        val subtitleEnabled: Boolean = playableInfo.defaults.isSubtitleEnabled

        val available = trackSelectorHelper.getSubtitles(tracks)
        // Ids must match exactly, unlike the case-insensitive quality names.
        val match = available.firstOrNull { it.id == desiredId }

        // All three checks must pass. Otherwise nothing is stored or selected, and this plugin
        // leaves the current track choice alone.
        if (match != null && match.id != "" && subtitleEnabled) {
            playerHost.addListener(playableInfo.copy(
                defaults = playableInfo.defaults.copy(
                    preferredSubtitleId = match.id
                )
            ))

            settingsStorage.putString(SettingType.SUBTITLE, match.id)
            Logger2.log("applySubtitles() : $match -> ${match.id}")

            trackSelectorHelper.selectSubtitle(match.id, playerHost.getPlaybackState())
        }

        // Disarms on any outcome, including no match or disabled subtitles, until the next media
        // source.
        needsApply = false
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
        applySubtitles2(
            playerHost = playerHost,
            tracks = tracks,
        )
    }

    private companion object
}
