/*
 * Settings applier for live playback, where no subtitle tracks are offered. The subtitle list is
 * always empty and the toggle always reports OFF without changing anything. release turns
 * subtitles off through the workaround object. Quality, speed, audio and ratio handling comes
 * unchanged from the base class.
 */
package tv.oneplusone.player.ui.mobile.settings.applier

import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.ui.mobile.state.ToggleBtnState

class LivePlayerSettingApplier(
    playerEngine: PlayerEngine,
    trackSelectorHelper: TrackSelectorHelper,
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
     * With an empty list, the base snapshot's subtitle is always null and isSelectedTrackAvailable
     * is always false.
     */
    override fun getTracks(): List<ExoSubtitle> {
        return emptyList()
    }

    override fun release() {
        // Of the two appliers, only this one does anything on release.
        virtualSubtitlesDisablerWorkaround.disableSubtitles()
    }

    override fun getToggleState(): ToggleBtnState {
        // Subtitles are always off on the Live player
        return ToggleBtnState.OFF
    }

}
