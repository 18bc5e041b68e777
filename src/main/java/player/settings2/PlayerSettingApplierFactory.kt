/*
 * Builds VodPlayerSettingApplier instances for a given playback presenter, reusing the same track,
 * storage, label, session and subtitle dependencies held by the factory.
 */
package player.settings2

import app.player.PlaybackPresenter
import app.player2.TrackSelectorHelper
import event.SimpleEventEmitter
import labels.SettingLabelProvider
import session.PlaybackSessionStore
import storage.SettingsStorage
import subtitles.SubtitleController
import tv.oneplusone.player.mobile.settings.applier.VodPlayerSettingApplier

class PlayerSettingApplierFactory(
    private val trackSelectorHelper: TrackSelectorHelper,
    private val settingsStorage: SettingsStorage,
    private val settingLabelProvider: SettingLabelProvider,
    private val sessionStore: PlaybackSessionStore,
    private val virtualSubtitlesDisablerWorkaround: SubtitleController,
) {

    /**
     * Each call creates a new applier; the presenter's eventEmitter is cast to SimpleEventEmitter,
     * so any other emitter type throws ClassCastException before construction.
     */
    fun createApplier(playerController: PlaybackPresenter): VodPlayerSettingApplier {
        val eventEmitter = playerController.eventEmitter as SimpleEventEmitter
        return VodPlayerSettingApplier(
            trackSelectorHelper,
            playerController,
            settingsStorage,
            eventEmitter,
            settingLabelProvider,
            sessionStore,
            virtualSubtitlesDisablerWorkaround
        )
    }

}
