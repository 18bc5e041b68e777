/*
 * Settings applier for on-demand playback that adds subtitle handling to the base applier.
 * Subtitle2 selections are handled here; every other selection goes to the base class. Each
 * subtitle change is applied in three places: settingsStorage, the track selector and the session
 * defaults passed to playerEngine.addListener. getToggleState also flips the subtitle state each
 * time it is called, not only reports it.
 */
package tv.oneplusone.player.mobile.settings.applier

import logging.AppLogger
import app.player2.TrackSelectorHelper
import app.player.settings.ExoSubtitle
import app.player.settings.TrackSelection
import app.player3.PlayerHost
import session.PlaybackSessionStore
import events.SimpleEventEmitter
import storage.SettingsStorage
import labels.SettingLabelProvider
import subtitles.SubtitleController
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.mobile.state.ToggleBtnState

class VodPlayerSettingApplier(
    trackSelectorHelper: TrackSelectorHelper,
    playerEngine: PlayerHost,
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

    /**
     * An empty id means subtitles off: the stored id is cleared, availability is set to false and
     * the player's subtitles are disabled. Any other id is stored with availability true and
     * selected by id.
     */
    private fun applySubtitle(subtitleId: String) {
        if (subtitleId == "") {
            settingsStorage.setString(SettingType.SUBTITLE, "")
            settingsStorage.setBoolean(SettingType.IS_SUBTITLE_AVAILABLE, false)

            trackSelectorHelper.disableSubtitles(playerEngine.playbackState)
            return
        }

        settingsStorage.setString(SettingType.SUBTITLE, subtitleId)
        settingsStorage.setBoolean(SettingType.IS_SUBTITLE_AVAILABLE, true)

        trackSelectorHelper.selectSubtitle(
            subtitlesId = subtitleId,
            current = playerEngine.playbackState,
        )
    }

    /**
     * The label is null when the id matches no option, as with "".
     */
    private fun updateSubtitleLabel(subtitleId: String) {
        videoSettingSnapshotData?.subtitles = getSubtitleOptions()
            .firstOrNull { it.id == subtitleId }
            ?.name
        videoSettingSnapshotData?.anySettingChanged = true
    }

    override fun onSelected2(selectableSetting: TrackSelection) {
        // Picking the current subtitle id returns without any change. An empty id turns subtitles
        // off.
        if (selectableSetting is TrackSelection.Subtitle2) {
            val sessionStore = playerEngine.sessionListener
                ?: throw IllegalStateException("ExoPlayerInfo is null while changing subtitle")
            val subtitleId = selectableSetting.subtitleId
            AppLogger.log("onSelected() : ${selectableSetting} -> $subtitleId")

            if (subtitleId == sessionStore.defaults.preferredSubtitleId) return

            val isSubtitleEnabled = subtitleId != ""
            val defaults = sessionStore.defaults.copy(
                preferredSubtitleId = subtitleId,
                isSubtitleEnabled = isSubtitleEnabled,
            )

            val newEvent = sessionStore.copy(
                defaults = defaults,
            )

            applySubtitle(subtitleId)

            updateSubtitleLabel(subtitleId)

            // This branch pushes its own info and returns, so the base's final addListener does
            // not run again.
            playerEngine.addListener(newEvent)
            return
        }

        super.onSelected2(selectableSetting)
    }

    override fun getSubtitleOptions(): List<ExoSubtitle> {
        // Options come from the current playback state, with blank-named entries removed.
        return this.trackSelectorHelper.subtitlesFor(this.playerEngine.playbackState.currentState())
            .filter { it.name.isNotBlank() }
    }

    override fun disableVirtualSubtitles() {
        // Intentionally an empty body
    }

    /**
     * Flips the subtitle state. Enabled subtitles are cleared and OFF is returned. Disabled
     * subtitles are switched to the stored id if it is among the options, or else to the first
     * option. Example: stored "x" and options [a, b] give "a", which is applied, and ON is
     * returned. With no options the defaults are left unchanged, the stored id is applied as it
     * is, and the result is OFF only if that id is "".
     */
    override fun getToggleState(): ToggleBtnState {

        // Without session info, OFF is returned and nothing is applied.
        val sessionStore = playerEngine.sessionListener ?: return ToggleBtnState.OFF
        val isSubtitlesEnabled = sessionStore.defaults.isSubtitleEnabled
        if (!isSubtitlesEnabled) {
            val subtitles = getSubtitleOptions()

            var preferredSubtitleId = sessionStore.defaults.preferredSubtitleId
            val subtitle = subtitles.firstOrNull { it.id == preferredSubtitleId }

            // Session defaults are rewritten whenever an option is available, falling back to the
            // first option when the stored id is not among them.
            if (subtitle != null || subtitles.isNotEmpty()) {
                if (subtitle == null) preferredSubtitleId = subtitles[0].id
                val defaults = sessionStore.defaults.copy(
                    isSubtitleEnabled = true,
                    preferredSubtitleId = preferredSubtitleId,
                )

                val newEvent = sessionStore.copy(
                    defaults = defaults
                )
                playerEngine.addListener(newEvent)
            }

            applySubtitle(preferredSubtitleId)

            return if (preferredSubtitleId == "") ToggleBtnState.OFF else ToggleBtnState.ON
        }

        // On this branch subtitles are enabled: the defaults are cleared and subtitles are turned
        // off.
        playerEngine.sessionListener
            ?.let { e ->
                val newEvent = e.copy(
                    defaults = e.defaults.copy(
                        isSubtitleEnabled = false,
                        preferredSubtitleId = ""
                    )
                )
                playerEngine.addListener(newEvent)
            }

        applySubtitle("")

        return ToggleBtnState.OFF
    }

}
