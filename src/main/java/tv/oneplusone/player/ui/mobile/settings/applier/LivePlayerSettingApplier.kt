package tv.oneplusone.player.ui.mobile.settings.applier

import model.SubtitleItem

import session.SessionStore

import engine.PlayerEngine

import events.SimpleEventEmitter

import storage.SettingsStorage

import labels.SettingLabelProvider

import workaround.VirtualSubtitlesDisablerWorkaround

import tv.oneplusone.player.ui.mobile.state.ToggleBtnState

import tracks.TrackSelectorHelper

/**
 * Live variant: it exposes no subtitle tracks, its toggle always reports OFF, and release turns
 * the subtitle workaround off.
 */
class LivePlayerSettingApplier(
    playerEngine: PlayerEngine,
    trackSelectorHelper: TrackSelectorHelper,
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

    override fun getTracks(): List<SubtitleItem> {
        // An empty list leaves the dialog captions empty and the snapshot subtitle null, and makes
        // isSelectedTrackAvailable false.
        return emptyList()
    }

    override fun release() {
        // Only the live applier does work on release.
        virtualSubtitlesDisablerWorkaround.disable()
    }

    override fun getToggleState(): ToggleBtnState {
        // Subtitles are always off on the Live player
        return ToggleBtnState.OFF
    }

}
