/*
 * Picks a video quality for each new media source from the playable info and track list, then
 * reapplies the session playback speed. The engine calls onMediaSourceChanged to arm the plugin
 * and onTracksChanged to run it. Because both share a one-shot flag, only the first tracks update
 * after each source change does the work. A chosen quality is written back into the engine's
 * playable info, persisted under both quality setting keys, and pushed to the track selector.
 */
package tv.oneplusone.player.ui.mobile

import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import timber.log.Timber
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.plugin.PluginType
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.core.settings.options.PlaybackSpeedOption

class MobilePreferredQualityPlugin(
    private val settingsStorage: UserDefaultsStorage,
    private val trackSelectorHelper: TrackSelectorHelper,
    private val playbackSessionStore: PlaybackSessionStore
) : Plugin {

    override val name: String = "MobilePreferredQualityPlugin"
    private val type: PluginType = PluginType.SETTING
    override val priority: Int = 0

    // Preferences are applied once per media source, on the first tracks update.
    private var preferredQualityPending = true

    override fun onTracksChanged(playerEngine: PlayerEngine, tracks: Tracks) {
        applyPreferredQuality(playerEngine, tracks)
    }

    override fun onMediaSourceChanged(playerEngine: PlayerEngine, mediaSource: MediaSource) {
        preferredQualityPending = true
    }

    private fun applyPreferredQuality(playerEngine: PlayerEngine, tracks: Tracks) {
        if (!preferredQualityPending) return
        // Returning here leaves the flag set, so a later tracks update retries once playable info
        // exists.
        val info = playerEngine.playableInfo ?: return
        // Download settings win over defaults, and -1 means unset. Example: download -1 and
        // defaults 2 gives 2. Both -1 gives -1, which the index check below rejects.
        val preferredIndex = when {
            info.downloadSettings.preferredQualityIndex != -1 -> info.downloadSettings.preferredQualityIndex
            info.defaults.preferredQualityIndex != -1 -> info.defaults.preferredQualityIndex
            else -> -1
        }
        val availableQuality = trackSelectorHelper.getQualitiesFromTracks(tracks)
            .firstOrNull { it.index == preferredIndex }

        if (availableQuality != null && availableQuality.index != -1) {
            val updatedInfo = info.copy(
                defaults = info.defaults.copy(preferredQualityIndex = availableQuality.index)
            )
            playerEngine.playableInfo = updatedInfo
            settingsStorage.putInt(SettingType.QUALITY, availableQuality.index)
            settingsStorage.putString(SettingType.QUALITY_NEW, availableQuality.name)
            Timber.d("applyPreferredQuality() : $availableQuality -> ${availableQuality.name}")
            playerEngine.trackSelector?.let { trackSelectorHelper.selectVideoQuality(availableQuality.index, it) }
        }

        // Cleared even when no quality matched, so a missing index is not retried until the source
        // changes.
        preferredQualityPending = false

        if (supportsPlaybackSpeed(info)) {
            val speed = playbackSessionStore.playbackSpeed
            Timber.d("applyPreferredPlaybackSpeed() : PlaybackSpeed -> $speed")
            playerEngine.playerApi?.setPlaybackSpeed(speed)
        }
    }

    private fun supportsPlaybackSpeed(info: ExoPlayableInfo): Boolean {
        return info.playbackConfig.options.contains(PlaybackSpeedOption)
    }
}
