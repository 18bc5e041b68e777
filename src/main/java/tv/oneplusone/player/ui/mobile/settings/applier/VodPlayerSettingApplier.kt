package tv.oneplusone.player.ui.mobile.settings.applier

import model.SelectableSetting
import model.SubtitleItem

import session.SessionStore

import engine.PlayerEngine

import events.SimpleEventEmitter

import storage.SettingsStorage

import labels.SettingLabelProvider

import workaround.VirtualSubtitlesDisablerWorkaround

import logging.Logger

import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.ui.mobile.state.ToggleBtnState

import tracks.TrackSelectorHelper

class VodPlayerSettingApplier(
    trackSelectorHelper: TrackSelectorHelper,
    playerEngine: PlayerEngine,
    settingsStorage: SettingsStorage,
    simpleEventEmitter: SimpleEventEmitter,
    settingLabelProvider: SettingLabelProvider,
    sessionStore: SessionStore,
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
     * Handles subtitle selection here. Every other setting goes to the base class.
     */
    override fun onSelected2(selectable: SelectableSetting) {
        when (selectable) {
            is SelectableSetting.SubtitleSetting -> {
                var playerInfo = playerEngine.getPlayerInfo()
                    ?: throw IllegalStateException("ExoPlayerInfo is null while changing subtitle")

                val subtitleId = selectable.subtitleId

                Logger.log("onSelected() : $selectable -> $subtitleId")

                // An unchanged id returns without touching storage, the player or player info.
                if (subtitleId == playerInfo.settings.subtitleId) {
                    return
                }

                // An empty id marks subtitles disabled.
                playerInfo = playerInfo.copy(
                    settings = playerInfo.settings.copy(
                        subtitleEnabled = subtitleId.isNotEmpty(),
                        subtitleId = subtitleId
                    )
                )

                // The track is applied to the player before the snapshot and the player info are
                // updated.
                setSubtitleTrack(subtitleId)

                updateSubtitleSnapshot(subtitleId)
                playerEngine.updatePlayerInfo(playerInfo)
            }
            else -> super.onSelected2(selectable)
        }
    }

    // An empty id turns subtitles off
    private fun setSubtitleTrack(subtitleId: String) {
        // The id and the availability flag are written together so the two stored values agree.
        if (subtitleId == "") {
            settingsStorage.putString(SettingType.SUBTITLE, "")
            settingsStorage.putBoolean(SettingType.IS_SUBTITLE_AVAILABLE, false)
            trackSelectorHelper.clearSubtitles(playerEngine.getPlayer())
        } else {
            settingsStorage.putString(SettingType.SUBTITLE, subtitleId)
            settingsStorage.putBoolean(SettingType.IS_SUBTITLE_AVAILABLE, true)
            trackSelectorHelper.selectSubtitle(subtitleId, playerEngine.getPlayer())
        }
    }

    private fun updateSubtitleSnapshot(subtitleId: String) {
        videoSettingSnapshotData?.let {
            // The label is null when the id matches no current track, which includes the empty id.
            val subtitle = getTracks().find { it.id == subtitleId }
            it.subtitle = subtitle?.label
        }
        videoSettingSnapshotData?.hasChanged = true
    }

    override fun getTracks(): List<SubtitleItem> {
        // Tracks with blank labels are dropped, the same as quality items.
        return trackSelectorHelper.getSubtitleItems(playerEngine.getPlayer().m())
            .filter { it.label.isNotBlank() }
    }

    override fun release() {}

    override fun getToggleState(): ToggleBtnState {
        // Without player info the state reports OFF and nothing is changed.
        val playerInfo = playerEngine.getPlayerInfo()
            ?: return ToggleBtnState.OFF
        return if (playerInfo.settings.subtitleEnabled) {
            // Clears the id as well as the flag, so the next switch on falls back to the first
            // track.
            playerEngine.getPlayerInfo()?.let { currentPlayerInfo ->
                playerEngine.updatePlayerInfo(
                    currentPlayerInfo.copy(
                        settings = currentPlayerInfo.settings.copy(
                            subtitleEnabled = false,
                            subtitleId = "",
                        )
                    )
                )
            }
            setSubtitleTrack("")
            ToggleBtnState.OFF
        } else {
            val availableTracks = getTracks()
            var subtitleId = playerInfo.settings.subtitleId
            val isSavedSubtitleAvailable = availableTracks.find { it.id == subtitleId } != null
            // A saved id that is still available is kept. Otherwise the first track is chosen and
            // recorded. With no tracks, the saved id is applied as it is.
            if (!isSavedSubtitleAvailable && availableTracks.isNotEmpty()) {
                subtitleId = availableTracks[0].id
                playerEngine.updatePlayerInfo(
                    playerInfo.copy(
                        settings = playerInfo.settings.copy(
                            subtitleEnabled = true,
                            subtitleId = subtitleId
                        )
                    )
                )
            }
            // An empty id here clears subtitles, yet the toggle still reports ON.
            setSubtitleTrack(subtitleId)

            ToggleBtnState.ON
        }
    }
}
