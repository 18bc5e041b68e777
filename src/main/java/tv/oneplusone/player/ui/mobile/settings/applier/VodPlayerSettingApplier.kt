/*
 * Settings applier for on-demand playback that adds subtitle handling to the base class. Subtitle
 * choices are handled here, and every other kind goes to the base. Both the dialog choice and the
 * toggle apply subtitles through setSubtitleTrack, which writes storage and the track selector,
 * and then put new defaults on the engine's playable info. The subtitle list comes from the
 * ExoPlayer's current tracks, so it is empty before any tracks exist.
 */
package tv.oneplusone.player.ui.mobile.settings.applier

import timber.log.Timber
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.model.SelectableSetting
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.ui.mobile.state.ToggleBtnState

class VodPlayerSettingApplier(
    trackSelectorHelper: TrackSelectorHelper,
    playerEngine: PlayerEngine,
    settingsStorage: UserDefaultsStorage,
    simpleEventEmitter: SimpleEventEmitter,
    settingLabelProvider: SettingLabelProvider,
    sessionStore: PlaybackSessionStore,
    virtualSubtitlesDisablerWorkaround: VirtualSubtitlesDisablerWorkaround,
) : BasePlayerSettingApplier(
    playerEngine,
    trackSelectorHelper,
    settingsStorage,
    virtualSubtitlesDisablerWorkaround,
    simpleEventEmitter,
    settingLabelProvider,
    sessionStore
) {
    /**
     * Re-selecting the saved id returns early. For example, choosing "" while "en" is saved sets
     * isSubtitleEnabled false and the id "", clears storage, disables the renderer and leaves the
     * snapshot's subtitle null.
     */
    override fun onSettingSelected(selectable: SelectableSetting) {
        when (selectable) {
            is SelectableSetting.Subtitle -> {
                var playerInfo = playerEngine.playableInfo
                    ?: throw IllegalStateException("ExoPlayerInfo is null while changing subtitle")

                val subtitleId = selectable.subtitleId

                Timber.d("onSelected() : $selectable -> $subtitleId")

                if (subtitleId == playerInfo.defaults.preferredSubtitleId) {
                    return
                }

                playerInfo = playerInfo.copy(
                    defaults = playerInfo.defaults.copy(
                        isSubtitleEnabled = subtitleId.isNotEmpty(),
                        preferredSubtitleId = subtitleId
                    )
                )

                // Storage and the track selector are updated before the new info reaches the
                // engine.
                setSubtitleTrack(subtitleId)

                updateSubtitleSnapshot(subtitleId)
                playerEngine.playableInfo = playerInfo
            }
            else -> super.onSettingSelected(selectable)
        }
    }

    // An empty id turns subtitles off
    private fun setSubtitleTrack(subtitleId: String) {
        // Both storage keys are always written together. Without a track selector, only storage
        // changes.
        if (subtitleId == "") {
            settingsStorage.putString(SettingType.SUBTITLE, "")
            settingsStorage.putBoolean(SettingType.IS_SUBTITLE_AVAILABLE, false)
            playerEngine.trackSelector?.let { trackSelectorHelper.disableSubtitleRenderer(it) }
        } else {
            settingsStorage.putString(SettingType.SUBTITLE, subtitleId)
            settingsStorage.putBoolean(SettingType.IS_SUBTITLE_AVAILABLE, true)
            playerEngine.trackSelector?.let { trackSelectorHelper.selectSubtitle(subtitleId, it) }
        }
    }

    /**
     * An empty or unknown id leaves the snapshot's subtitle null. Without a snapshot, nothing
     * happens.
     */
    private fun updateSubtitleSnapshot(subtitleId: String) {
        videoSettingSnapshotData?.let {
            val subtitle = getTracks().find { it.id == subtitleId }
            it.subtitles = subtitle?.title
        }
        videoSettingSnapshotData?.isAnySettingChanged = true
    }

    override fun getTracks(): List<ExoSubtitle> {
        // Empty without an ExoPlayer. Tracks with blank titles are dropped.
        return trackSelectorHelper.getSubtitles(playerEngine.exoPlayer?.currentTracks ?: return emptyList())
            .filter { it.title.isNotBlank() }
    }

    override fun release() {}

    /**
     * Turning subtitles off clears the id on the engine's info and in storage. Turning them on
     * keeps the saved id if it is available, or else takes the first track: saved "fr" with tracks
     * en and de gives "en". With no tracks, the info is left as it is and the saved id is applied
     * unchanged.
     */
    override fun getToggleState(): ToggleBtnState {
        val playerInfo = playerEngine.playableInfo
            ?: return ToggleBtnState.OFF
        return if (playerInfo.defaults.isSubtitleEnabled) {
            playerEngine.playableInfo?.let { currentPlayerInfo ->
                playerEngine.playableInfo =
                    currentPlayerInfo.copy(
                        defaults = currentPlayerInfo.defaults.copy(
                            isSubtitleEnabled = false,
                            preferredSubtitleId = "",
                        )
                    )
            }
            setSubtitleTrack("")
            ToggleBtnState.OFF
        } else {
            val availableTracks = getTracks()
            var subtitleId = playerInfo.defaults.preferredSubtitleId
            val isSavedSubtitleAvailable = availableTracks.find { it.id == subtitleId } != null
            if (availableTracks.isNotEmpty()) {
                if (!isSavedSubtitleAvailable) subtitleId = availableTracks[0].id
                playerEngine.playableInfo =
                    playerInfo.copy(
                        defaults = playerInfo.defaults.copy(
                            isSubtitleEnabled = true,
                            preferredSubtitleId = subtitleId
                        )
                    )
            }
            // An empty id here clears subtitles, and the toggle reports OFF.
            setSubtitleTrack(subtitleId)

            // Reports ON for any non-empty id, including a saved one when no tracks are listed.
            if (subtitleId == "") ToggleBtnState.OFF else ToggleBtnState.ON
        }
    }
}
