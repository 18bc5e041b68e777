/*
 * Restores the preferred subtitle track once for each media source, following the same cycle as
 * the quality plugin: armed on a source change, run on the first tracks update. The stored
 * subtitle id must be found among the current tracks and subtitles must be enabled. Then the id is
 * written back into the playable info, persisted under the subtitle setting and selected on the
 * track selector.
 */
package tv.oneplusone.player.ui.mobile

import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import timber.log.Timber
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.plugin.PluginType
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class SubtitlePlugin(
    private val settingsStorage: UserDefaultsStorage,
    private val trackSelectorHelper: TrackSelectorHelper
) : Plugin {

    override val name: String = "SubtitlePlugin"
    private val type: PluginType = PluginType.SETTING
    override val priority: Int = 0

    // The subtitle preference is applied once per media source, on the first tracks update.
    private var subtitlePending = true

    override fun onTracksChanged(playerEngine: PlayerEngine, tracks: Tracks) {
        applySubtitle(playerEngine, tracks)
    }

    override fun onMediaSourceChanged(playerEngine: PlayerEngine, mediaSource: MediaSource) {
        subtitlePending = true
    }

    private fun applySubtitle(playerEngine: PlayerEngine, tracks: Tracks) {
        if (!subtitlePending) return
        // No playable info leaves the flag set, so the next tracks update tries again.
        val info = playerEngine.playableInfo ?: return
        val preferredSubtitleId = info.defaults.preferredSubtitleId
        val isSubtitleEnabled = info.defaults.isSubtitleEnabled
        val availableSubtitle = trackSelectorHelper.getSubtitles(tracks)
            .firstOrNull { it.id == preferredSubtitleId }

        // All three must hold, so a match with an empty id or with subtitles disabled changes
        // nothing.
        if (availableSubtitle != null && availableSubtitle.id != "" && isSubtitleEnabled) {
            val updatedInfo = info.copy(
                defaults = info.defaults.copy(preferredSubtitleId = availableSubtitle.id)
            )
            playerEngine.playableInfo = updatedInfo
            settingsStorage.putString(SettingType.SUBTITLE, availableSubtitle.id)
            Timber.d("applySubtitles() : $availableSubtitle -> ${availableSubtitle.id}")
            playerEngine.trackSelector?.let { trackSelectorHelper.selectSubtitle(availableSubtitle.id, it) }
        }

        // Cleared whether or not a subtitle was applied.
        subtitlePending = false
    }

    private companion object
}
