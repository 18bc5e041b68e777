/*
 * Builds the player settings dialog and applies the choices made in it. HLS variants are cached
 * from ManifestLoaded events, and the quality list is built from them. Opening the dialog first
 * takes a VideoSettingData snapshot of the current settings, then builds the DialogSettings.
 * onSelected2 applies each choice to the player, writes it to settingsStorage, updates the
 * snapshot and flags it as changed, then passes the session info, updated or not, to
 * playerEngine.addListener. Subclasses supply the subtitle options, the virtual-subtitle handling
 * and the subtitle toggle.
 */
package tv.oneplusone.player.mobile.settings.applier

import logging.AppLogger
import app.player2.TrackSelectorHelper
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.ui.PlayerView
import app.player.settings.DialogSettings
import app.player.settings.ExoPlayableInfo
import app.player.settings.ExoQuality
import app.player.settings.ExoSubtitle
import app.player.settings.TrackSelection
import app.player.settings.UserDefaults
import player.settings.DismissListener
import player.settings.PlayerSettingsDialog
import player.settings.SettingsProvider
import player.settings3.VideoSettingData
import app.player3.PlayerHost
import events.PlayerEvent
import events.SimpleEventEmitter
import storage.AudioTrackSelector
import storage.SettingsStorage
import options.PlaybackOptionTimeshift
import labels.SettingLabelProvider
import session.PlaybackSessionStore
import subtitles.SubtitleController
import tv.oneplusone.player.core.listener.SettingsActionListener
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.mobile.state.ToggleBtnState

abstract class BasePlayerSettingApplier(
    protected val playerEngine: PlayerHost,
    protected val trackSelectorHelper: TrackSelectorHelper,
    protected val settingsStorage: SettingsStorage,
    protected val virtualSubtitlesDisablerWorkaround: SubtitleController,
    simpleEventEmitter: SimpleEventEmitter,
    private val settingLabelProvider: SettingLabelProvider,
    private val sessionStore: PlaybackSessionStore
) : SettingsActionListener {

    /**
     * Optional. When it is null, createSnapshot falls back to the stored preferred audio track,
     * and an AudioTrack selection only updates the snapshot.
     */
    private var audioTrackSelector: AudioTrackSelector? = null
    /**
     * Stays null until createSnapshot runs. Until then the update* methods do nothing.
     */
    protected var videoSettingSnapshotData: VideoSettingData? = null
        private set

    init {
        simpleEventEmitter.subscribe(PlayerEvent.ManifestLoaded::class) {
            this.handleManifestLoaded(it)
        }
    }

    /**
     * Holds only the variants of the most recent manifest. It stays empty until the first
     * ManifestLoaded, so the quality list is empty before then.
     */
    private val mutableListVariants = mutableListOf<HlsMultivariantPlaylist.Variant>()

    fun setAudioTrackSelector(audioTrackSelector: AudioTrackSelector) {
        this.audioTrackSelector = audioTrackSelector
    }

    private fun handleManifestLoaded(event: PlayerEvent.ManifestLoaded) {
        AppLogger.log("ManifestLoaded() : ${event}")
        // The list is cleared first so that variants from an earlier manifest never mix with the
        // new ones.
        mutableListVariants.clear()
        mutableListVariants.addAll(event.manifest.multivariantPlaylist.variants)
    }

    /**
     * Throws if the engine has no session info. The DialogSettings flag "bool" is always false
     * here, and the visibility of the fpv button follows the timeshift option.
     */
    private fun buildDialogInfo(theme: Int): DialogSettings {
        val sessionStore = this.playerEngine.sessionListener
            ?: throw IllegalStateException("Couldn't create settings dialog. ExoPlayerInfo is null")

        val trackSelection = resolveTrackState( sessionStore)
        val listQualifies = buildVariantList(sessionStore)

        val options = getSubtitleOptions()
        val isTimeShift = isOptionEnabled(sessionStore)

        return DialogSettings(
            id = theme,
            trackSelection = trackSelection,
            listQualifies =listQualifies,
            listSubtitles = options,
            bool = false,
            isFpvBtnVisible = isTimeShift, )
    }


    /**
     * Used for downloaded content. Quality, audio and ratio come from downloadSettings, but the
     * subtitle id and the enabled flag are taken from the session defaults.
     */
    private fun buildTrackState(sessionStore: ExoPlayableInfo): UserDefaults {
        val subtitleId = sessionStore.defaults.preferredSubtitleId
        val available = sessionStore.defaults.isSubtitleEnabled
        return sessionStore.downloadSettings.copy(
            preferredSubtitleId = subtitleId,
            isSubtitleEnabled = available,
        )
    }

    /**
     * Downloaded content yields at most one entry: the first cached variant at the stored quality
     * index, or an empty list if no manifest has arrived yet. Streamed content gets the helper's
     * full list, with blank-named entries removed.
     */
    private fun buildVariantList(sessionStore: ExoPlayableInfo): List<ExoQuality> {

        if (sessionStore.isDownloaded) {

            val b = this.mutableListVariants.firstOrNull() ?: return emptyList()
            val pos = sessionStore.downloadSettings.preferredQualityIndex
            return listOf(this.trackSelectorHelper.getSelectionFor(b, pos))
        }

        return this.trackSelectorHelper.buildQualities(
            current = this.playerEngine.playbackState,
            list = this.mutableListVariants
        ).filter { it.name.isNotBlank() }
    }

    /**
     * Audio uses the selector's track id, or else the preferred id. It then takes the matching
     * track, or else the first one, and stores "" when there are no tracks. A subtitle is chosen
     * only while subtitles are enabled: the preferred option, else the first, else null. A missing
     * quality name becomes "Unset".
     */
    private fun createSnapshot(): VideoSettingData {
        val sessionStore = this.playerEngine.sessionListener
            ?: throw IllegalStateException("Couldn't create settings dialog. ExoPlayerInfo is null")

        val userSettings = resolveTrackState(sessionStore)
        val selectedTrackId = audioTrackSelector?.selectedTrackId ?: userSettings.preferredAudioTrack


        val audioTrack = sessionStore.audioTracks.firstOrNull {
            it.languageId == selectedTrackId
        } ?: sessionStore.audioTracks.firstOrNull()


        val subtitles = getSubtitleOptions()
        val preferredSubtitle = subtitles.firstOrNull { it.id == userSettings.preferredSubtitleId }
        val selectedSubtitle = if (sessionStore.defaults.isSubtitleEnabled) {
            preferredSubtitle ?: if (getSubtitleOptions().isNotEmpty()) getSubtitleOptions()[0] else null
        } else {
            null
        }

        val quality = userSettings.preferredQualityName ?: "Unset"

        val playbackSpeed = this.sessionStore.getPlaybackSpeed()
        this.videoSettingSnapshotData = VideoSettingData(
            videoQuality = quality,
            playbackSpeed = playbackSpeed,
            audioTrack = audioTrack?.languageId ?: "",
            subtitles = selectedSubtitle?.name,
            aspectRatio = userSettings.preferredRatio,
            anySettingChanged = false,
        )

        // The field was assigned just above, so the non-null assertion holds here.
        return this.videoSettingSnapshotData!!
    }

    private fun isOptionEnabled(sessionStore: ExoPlayableInfo): Boolean {
        return sessionStore.playbackConfig.options.contains(PlaybackOptionTimeshift.TIMESHIFT)
    }

    /**
     * Downloaded sessions merge download settings with the current subtitle preference; streamed
     * sessions use the defaults unchanged.
     */
    private fun resolveTrackState(sessionStore: ExoPlayableInfo): UserDefaults {

        return if (sessionStore.isDownloaded) {
            buildTrackState(sessionStore)
        } else {
            sessionStore.defaults
        }
    }

    abstract fun getSubtitleOptions(): List<ExoSubtitle>

    /**
     * This and the three updaters below change one field and set anySettingChanged. They have no
     * effect while no snapshot exists.
     */
    private fun updateAudioTrack(audioTrack: String) {
        videoSettingSnapshotData?.audioTrack = audioTrack
        videoSettingSnapshotData?.anySettingChanged = true
    }

    private fun updatePlaybackSpeed(speed: Float) {
        videoSettingSnapshotData?.playbackSpeed = speed
        videoSettingSnapshotData?.anySettingChanged = true
    }

    private fun updateAspectRatio(aspectRatio: Int) {
        videoSettingSnapshotData?.aspectRatio = aspectRatio
        videoSettingSnapshotData?.anySettingChanged = true
    }

    private fun updateQuality(videoQuality: String) {
        videoSettingSnapshotData?.videoQuality = videoQuality
        videoSettingSnapshotData?.anySettingChanged = true
    }

    /**
     * createSnapshot runs first, so anySettingChanged is reset to false each time a dialog is
     * built.
     */
    fun createSettingsDialog(
        theme: Int,
        settingsProvider: SettingsProvider,
        dismissListener: DismissListener,
    ): PlayerSettingsDialog {
        createSnapshot()

        val playerSettingsDialogInfo = buildDialogInfo(theme)

        return PlayerSettingsDialog.create(
            playerSettingsDialogInfo,
            settingLabelProvider,
            this,
            dismissListener,
            settingsProvider,
            this.audioTrackSelector?.selectedTrackId,
            this.sessionStore,
        )
    }


    /**
     * The local sessionStore shadows the constructor property, and each branch may replace it. An
     * early return skips the final addListener. PlaybackSpeed, AudioTrack and unknown selections
     * pass the unchanged info back.
     */
    override fun onSelected2(selectableSetting: TrackSelection) {

        var sessionStore = playerEngine.sessionListener
            ?: throw IllegalStateException("ExoPlayerInfo is null while changing subtitle")
        this.playerEngine.playbackState
        val playerView: PlayerView? = playerEngine.playerView
        when (selectableSetting) {

            is TrackSelection.PlaybackSpeed -> {
                val speed = selectableSetting.speed
                AppLogger.log("onSelected() : ${selectableSetting} -> $speed")
                // Speed is written to the session store and to the engine's volumeListener, so
                // both hold the same value.
                this.sessionStore.setSpeed(speed)
                this.playerEngine.volumeListener.setSpeed(speed)
                this.updatePlaybackSpeed(speed)
            }

            is TrackSelection.Quality2 -> {
                AppLogger.log("onSelected() : ${selectableSetting} -> ${selectableSetting.name}")

                // Picking the quality already preferred changes nothing, stores nothing and skips
                // addListener.
                if (selectableSetting.name == sessionStore.defaults.preferredQualityName) return

                val copy = sessionStore.defaults.copy(
                    preferredQualityName = selectableSetting.name
                )
                val newEvent = sessionStore.copy(defaults = copy)

                // Both the name and the index are stored, under separate keys.
                settingsStorage.setString(
                    SettingType.QUALITY_NEW,
                    selectableSetting.name,
                )

                settingsStorage.setInt(
                    SettingType.QUALITY,
                    selectableSetting.index,
                )

                // "Unset" removes the quality override; any other name is applied by its index.
                if (selectableSetting.name == "Unset") {
                    this.trackSelectorHelper.clearQuality(playerEngine.playbackState)
                } else {
                    trackSelectorHelper.applyQuality(selectableSetting.index, playerEngine.playbackState)
                }

                // The snapshot holds "" for an unset quality and the selection's key otherwise.
                updateQuality(
                    if (selectableSetting.isUnset) "" else selectableSetting.toKey(),
                )

                sessionStore = newEvent
            }

            is TrackSelection.AudioTrack -> {
                // Selection is delegated with playerEngine.repeatMode passed along. The snapshot
                // is updated even when there is no selector.
                this.audioTrackSelector?.selectTrack(
                    selectableSetting.audioTrackId,
                    playerEngine.repeatMode,
                )
                updateAudioTrack(selectableSetting.audioTrackId)
            }

            is TrackSelection.AudioFile -> {
                val audioTrackId = selectableSetting.audioTrackId
                AppLogger.log("onSelected() : ${selectableSetting} -> $audioTrackId")
                if(audioTrackId == sessionStore.defaults.preferredAudioTrack) return



                // The new info keeps the value from repeatMode as fromPositionSec and turns off
                // the position and state resets. It is passed to removeListener here and to
                // addListener at the end. The snapshot is not updated in this case.
                val fromPositionSec = playerEngine.repeatMode
                val newEvent = sessionStore.copy(
                    defaults = sessionStore.defaults.copy(preferredAudioTrack = audioTrackId),
                    fromPositionSec = fromPositionSec,
                    isResetPosition = false,
                    isResetState = false
                )
                settingsStorage.setString(SettingType.AUDIO_TRACK, audioTrackId)
                playerEngine.removeListener(newEvent)
                sessionStore = newEvent
            }

            is TrackSelection.Ratio -> {
                val ratio = selectableSetting.ratio
                AppLogger.log("onSelected() : ${selectableSetting} -> $ratio")
                if(ratio == sessionStore.defaults.preferredRatio) return

                sessionStore = sessionStore.copy(
                    defaults = sessionStore.defaults.copy(preferredRatio = ratio)
                )

                settingsStorage.setInt(SettingType.RATIO, ratio)
                // The ratio integer is used directly as the PlayerView resize mode. Nothing is
                // resized when there is no view.
                playerView?.resizeMode = ratio
                this.updateAspectRatio(ratio)
            }

            else ->{
                // Other selections are only logged, but they still reach addListener with the
                // unchanged info.
                AppLogger.log("onSelected() : ${selectableSetting} -> ${selectableSetting::class.java.simpleName}")

            }

        }

        playerEngine.addListener(sessionStore)
    }

    abstract fun disableVirtualSubtitles()

    abstract fun getToggleState(): ToggleBtnState

    /**
     * True only when the preferred subtitle id is among the current options.
     */
    fun hasVariant(sessionStore: ExoPlayableInfo): Boolean {
        val preferredS = sessionStore.defaults.preferredSubtitleId
        return getSubtitleOptions().any { it.id == preferredS }
    }

    /**
     * Returns the existing snapshot, or creates one on first access.
     */
    val videoSettingSnapshot: VideoSettingData
        get() = this.videoSettingSnapshotData ?: createSnapshot()
}
