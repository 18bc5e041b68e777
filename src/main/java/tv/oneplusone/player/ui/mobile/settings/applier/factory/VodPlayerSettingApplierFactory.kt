/*
 * Builds a VodPlayerSettingApplier for a given player controller, handing it the track helper,
 * storage, label provider, session store and subtitle workaround the factory holds. Each call
 * makes a new applier, but every applier receives the same collaborator instances.
 */
package tv.oneplusone.player.ui.mobile.settings.applier.factory

import tv.oneplusone.player.core.ExoPlayerController
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.ui.mobile.settings.applier.VirtualSubtitlesDisablerWorkaround
import tv.oneplusone.player.ui.mobile.settings.applier.VodPlayerSettingApplier

class VodPlayerSettingApplierFactory(
    private val trackSelectorHelper: TrackSelectorHelper,
    private val settingsStorage: UserDefaultsStorage,
    private val settingLabelProvider: SettingLabelProvider,
    private val sessionStore: PlaybackSessionStore,
    private val virtualSubtitlesDisablerWorkaround: VirtualSubtitlesDisablerWorkaround
) {

    /**
     * The controller's event emitter is cast to SimpleEventEmitter, so a controller whose emitter
     * is another type makes this throw ClassCastException.
     */
    fun createApplier(playerController: ExoPlayerController): VodPlayerSettingApplier {
        return VodPlayerSettingApplier(
            trackSelectorHelper,
            playerController,
            settingsStorage,
            playerController.eventEmitter as SimpleEventEmitter,
            settingLabelProvider,
            sessionStore,
            virtualSubtitlesDisablerWorkaround
        )
    }
}
