/*
 * Settings applier for live playback. It offers no subtitle options, so the dialog's subtitle list
 * is empty, the snapshot's subtitle is null and hasVariant always returns false. Disabling virtual
 * subtitles calls SubtitleController.refresh, and the toggle always reports OFF. Quality, audio,
 * speed and ratio handling come unchanged from BasePlayerSettingApplier.
 */
package tv.oneplusone.player.mobile.settings.applier

import app.player2.TrackSelectorHelper
import app.player.settings.ExoSubtitle
import app.player3.PlayerHost
import session.PlaybackSessionStore
import events.SimpleEventEmitter
import storage.SettingsStorage
import labels.SettingLabelProvider
import subtitles.SubtitleController
import tv.oneplusone.player.mobile.state.ToggleBtnState

class LivePlayerSettingApplier(
    playerEngine: PlayerHost,
    trackSelectorHelper: TrackSelectorHelper,
    settingsStorage: SettingsStorage,
    simpleEventEmitter: SimpleEventEmitter,
    settingLabelProvider: SettingLabelProvider,
    sessionStore: PlaybackSessionStore,
    virtualSubtitlesDisablerWorkaround: SubtitleController
) : BasePlayerSettingApplier(
    playerEngine,
    trackSelectorHelper,
    settingsStorage,
    virtualSubtitlesDisablerWorkaround,
    simpleEventEmitter,
    settingLabelProvider,
    sessionStore,
) {

    override fun getSubtitleOptions(): List<ExoSubtitle> {
        return emptyList()
    }

    override fun disableVirtualSubtitles() {
        // The controller arrives through the base constructor under the name
        // virtualSubtitlesDisablerWorkaround.
        virtualSubtitlesDisablerWorkaround.refresh()
    }

    override fun getToggleState(): ToggleBtnState {
        // OFF is returned without reading or changing the session info.
        return ToggleBtnState.OFF
    }

}
