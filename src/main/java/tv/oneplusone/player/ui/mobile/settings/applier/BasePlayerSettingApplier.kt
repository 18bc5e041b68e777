/*
 * Turns the player's current state into a settings dialog and applies the user's choices back to
 * the player engine, stored preferences and a snapshot of the shown values. The constructor
 * subscribes to manifest-loaded events and keeps the manifest's variants, which later feed the
 * quality list for streams and downloads. createSettingsDialog builds the snapshot first and then
 * the dialog state, and both need playerEngine.playableInfo to be non-null. Each choice from the
 * dialog comes back through onSettingSelected, which applies it, stores most kinds, edits the
 * snapshot and writes the possibly changed info back to the engine. Subclasses supply the subtitle
 * list, the subtitle toggle and release.
 */
package tv.oneplusone.player.ui.mobile.settings.applier

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.ui.StyledPlayerView
import timber.log.Timber
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.listener.SettingsActionListener
import tv.oneplusone.player.core.model.DialogSettings
import tv.oneplusone.player.core.model.ExoAudioTrack
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.model.ExoQuality
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.model.SelectableSetting
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.event.PlayerEvent
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.core.settings.AudioTrackSelector
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.core.settings.options.PlaybackSpeedOption
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.ui.mobile.settings.PlayerSettingsDialog
import tv.oneplusone.player.ui.mobile.settings.SettingsDismissListener
import tv.oneplusone.player.ui.mobile.settings.SettingsProvider
import tv.oneplusone.player.ui.mobile.settings.data.VideoSettingData
import tv.oneplusone.player.ui.mobile.state.ToggleBtnState

/**
 * getTracks from the subclass is read both by the snapshot and by the dialog state, so the two
 * agree on which subtitles exist.
 */
abstract class BasePlayerSettingApplier(
    protected val playerEngine: PlayerEngine,
    protected val trackSelectorHelper: TrackSelectorHelper,
    protected val settingsStorage: UserDefaultsStorage,
    protected val virtualSubtitlesDisablerWorkaround: VirtualSubtitlesDisablerWorkaround,
    simpleEventEmitter: SimpleEventEmitter,
    private val settingLabelProvider: SettingLabelProvider,
    private val sessionStore: PlaybackSessionStore,
) : SettingsActionListener {

    /**
     * Null until buildSnapshotData runs. Only this class replaces the reference, while subclasses
     * may edit its fields.
     */
    protected var videoSettingSnapshotData: VideoSettingData? = null
        private set
    /**
     * Set through setAudioTrackSelector. While it is null, the snapshot uses the saved audio
     * track, and AudioTrack selections change only the snapshot.
     */
    private var audioTrackSelector: AudioTrackSelector? = null

    init {
        // Subscribing here means manifests loaded before this object was built are never seen, and
        // the quality list stays empty until the next one.
        simpleEventEmitter.subscribe(PlayerEvent.ManifestLoaded::class) { onManifestLoaded(it as PlayerEvent.ManifestLoaded) }
    }

    /**
     * Variants of the most recently loaded multivariant playlist, which the quality list is built
     * from.
     */
    private val mutableListVariants: MutableList<HlsMultivariantPlaylist.Variant> = mutableListOf()

    private fun onManifestLoaded(event: PlayerEvent.ManifestLoaded) {
        Timber.d("ManifestLoaded() : $event")
        // Clearing first makes each manifest replace the earlier variants instead of adding to
        // them.
        mutableListVariants.clear()
        mutableListVariants.addAll(event.manifest.multivariantPlaylist.variants)
    }

    private fun getAvailableTracks(playerInfo: ExoPlayableInfo): List<ExoQuality> {
        // A download gives one item, built from the first variant and its stored quality index. It
        // is empty until a manifest has loaded. Streams drop items with blank names.
        return if (playerInfo.isDownloaded) {
            val variant = mutableListVariants.firstOrNull() ?: return listOf()
            val trackIndex = playerInfo.downloadSettings.preferredQualityIndex
            listOf(trackSelectorHelper.toExoQuality(variant, trackIndex))
        } else {
            // Returns an empty list when the engine has no track selector yet.
            trackSelectorHelper
                .getAvailableQualities(playerEngine.trackSelector ?: return listOf(), mutableListVariants)
                .filter { it.name.isNotBlank() }
        }
    }

    // Downloads use their download settings with the current subtitle state
    private fun buildTrackSettings(playerInfo: ExoPlayableInfo): UserDefaults {
        val subtitleId = playerInfo.defaults.preferredSubtitleId

        val subtitleEnabled = playerInfo.defaults.isSubtitleEnabled

        // Only the subtitle id and flag come from the live defaults. Quality, audio and ratio stay
        // as saved for the download.
        return playerInfo.downloadSettings.copy(
            preferredSubtitleId = subtitleId,
            isSubtitleEnabled = subtitleEnabled,
        )
    }

    /**
     * Downloads get merged settings. Streams use playerInfo.defaults unchanged.
     */
    private fun resolveTrackSettings(playerInfo: ExoPlayableInfo): UserDefaults {
        return if (playerInfo.isDownloaded) {
            buildTrackSettings(playerInfo)
        } else {
            playerInfo.defaults
        }
    }

    /**
     * The speed control is shown only when the playback config lists PlaybackSpeedOption.
     */
    private fun hasAdjustableOption(playerInfo: ExoPlayableInfo): Boolean {
        return playerInfo.playbackConfig.options.contains(PlaybackSpeedOption)
    }

    /**
     * Throws IllegalStateException when the engine has no playable info. isKids is always false
     * here.
     */
    private fun buildDialogState(dialogId: Int): DialogSettings {
        val playerInfo = playerEngine.playableInfo
            ?: throw IllegalStateException("Couldn't create settings dialog. ExoPlayerInfo is null")

        val settings = resolveTrackSettings(playerInfo)
        val selectableItems = getAvailableTracks(playerInfo)
        val captionItems = getTracks()
        val hasAdjustableOption = hasAdjustableOption(playerInfo)

        return DialogSettings(
            themeId = dialogId,
            defaults = settings,
            qualities = selectableItems,
            subtitles = captionItems,
            isKids = false,
            isPlaybackControlVisible = hasAdjustableOption,
        )
    }

    /**
     * Throws IllegalStateException on null playable info. The result is also stored as the current
     * snapshot.
     */
    private fun buildSnapshotData(): VideoSettingData {
        val playerInfo = playerEngine.playableInfo
            ?: throw IllegalStateException("Couldn't create settings dialog. ExoPlayerInfo is null")

        val settings = resolveTrackSettings(playerInfo)

        // The selector's current track takes precedence, and a null from it falls back to the
        // saved preference. For example, if the selector reports nothing and the saved track is
        // "en", the snapshot looks up "en".
        val selectedAudioTrackId = audioTrackSelector?.getAudioTrackId()
            ?: settings.preferredAudioTrack

        // Falls back to the first audio track when the selected one is missing
        var audioTrack: ExoAudioTrack? = playerInfo.audioTracks.firstOrNull { it.languageId == selectedAudioTrackId }
        if (audioTrack == null && playerInfo.audioTracks.isNotEmpty()) {
            audioTrack = playerInfo.audioTracks[0]
        }

        // No subtitle while subtitles are disabled, otherwise the saved or the first one
        var subtitle: ExoSubtitle? = getTracks().firstOrNull { it.id == settings.preferredSubtitleId }
        // Reads playerInfo.defaults directly. For downloads, the resolved settings carry the same
        // flag, because buildTrackSettings copies it.
        if (!playerInfo.defaults.isSubtitleEnabled) {
            subtitle = null
        } else if (subtitle == null && getTracks().isNotEmpty()) {
            subtitle = getTracks()[0]
        }

        // With no quality name the quality is "Unset". The audio id is "" only when there are no
        // audio tracks. The subtitle label is null when subtitles are off or none exist.
        val data = VideoSettingData(
            videoQuality = settings.preferredQualityName ?: "Unset",
            playbackSpeed = sessionStore.playbackSpeed,
            audioTrack = audioTrack?.languageId ?: "",
            subtitles = subtitle?.title,
            aspectRatio = settings.preferredRatio,
            isAnySettingChanged = false,
        )
        // Kept so that later selections edit this snapshot. isAnySettingChanged starts false.
        videoSettingSnapshotData = data
        // The returned object is the one stored, so later setters change what the caller holds.
        return data
    }

    /**
     * Throws IllegalStateException when there is no playable info. Choosing the value that is
     * already current returns early, for quality, audio file and ratio, and skips the write-back
     * at the end.
     */
    override fun onSettingSelected(selectableSetting: SelectableSetting) {
        var playerInfo = playerEngine.playableInfo
            ?: throw IllegalStateException("ExoPlayerInfo is null while changing subtitle")

        val trackSelector = playerEngine.trackSelector
        val playerView: StyledPlayerView? = playerEngine.playerView

        when (selectableSetting) {
            is SelectableSetting.PlaybackSpeed -> {
                Timber.d("onSelected() : $selectableSetting -> ${selectableSetting.speed}")

                // Speed goes to the session store, not to settingsStorage. The store and the
                // snapshot change even when playerApi is null.
                sessionStore.setPlaybackSpeed(selectableSetting.speed)
                playerEngine.playerApi?.setPlaybackSpeed(selectableSetting.speed)
                setPlaybackSpeedSnapshot(selectableSetting.speed)
            }

            is SelectableSetting.Quality -> {
                val qualityId = selectableSetting.title

                Timber.d("onSelected() : $selectableSetting -> $qualityId")
                // Compares the chosen title with the saved name. Re-selecting the current quality
                // touches neither storage, the track selector nor the snapshot.
                if (qualityId == playerInfo.defaults.preferredQualityName) {
                    return
                }

                playerInfo = playerInfo.copy(
                    defaults = playerInfo.defaults.copy(
                        preferredQualityName = qualityId
                    )
                )

                // The name and the numeric quality are stored side by side.
                settingsStorage.putString(SettingType.QUALITY_NEW, qualityId)
                settingsStorage.putInt(SettingType.QUALITY, selectableSetting.quality)

                // The "Unset" title re-enables the video renderer instead of choosing a quality.
                // Without a track selector, only storage and the snapshot change.
                if (qualityId == "Unset") {
                    trackSelector?.let { trackSelectorHelper.enableVideoRenderer(it) }
                } else {
                    trackSelector?.let { trackSelectorHelper.selectVideoQuality(selectableSetting.quality, it) }
                }
                // The snapshot holds "" for an unset choice and toKey otherwise, while a fresh
                // snapshot shows "Unset" when there is no saved name.
                setQualitySnapshot(if (selectableSetting.isUnset()) "" else selectableSetting.toKey())
            }

            is SelectableSetting.AudioFile -> {
                val trackId = selectableSetting.audioTrackId

                Timber.d("onSelected() : $selectableSetting -> $trackId")

                if (trackId == playerInfo.defaults.preferredAudioTrack) {
                    return
                }

                // The reloaded info carries the new audio track and is applied below
                val reloadedPlayerInfo = playerInfo.copy(
                    defaults = playerInfo.defaults.copy(
                        preferredAudioTrack = trackId
                    ),
                    fromPositionSec = playerEngine.playbackState,
                    isResetPosition = false,
                    isResetState = false,
                )

                // Stores the track and reloads the engine with the new info, resuming from the
                // current playback state without a reset of position or state.
                settingsStorage.putString(SettingType.AUDIO_TRACK, trackId)
                playerEngine.loadPlayableInfo(reloadedPlayerInfo)
                // Keeps the reloaded info, so the write-back at the end does not replace it with
                // the older copy.
                playerInfo = reloadedPlayerInfo
            }

            is SelectableSetting.AudioTrack -> {
                // Switches through the selector at the current playback state. Nothing is stored
                // and the defaults stay the same. The snapshot is still marked changed when no
                // selector is set.
                audioTrackSelector?.selectAudioTrack(selectableSetting.audioTrackId, playerEngine.playbackState)
                setAudioTrackSnapshot(selectableSetting.audioTrackId)
            }

            is SelectableSetting.Ratio -> {
                val ratio = selectableSetting.ratio

                Timber.d("onSelected() : $selectableSetting -> $ratio")

                if (ratio == playerInfo.defaults.preferredRatio) {
                    return
                }

                playerInfo = playerInfo.copy(
                    defaults = playerInfo.defaults.copy(preferredRatio = ratio)
                )

                settingsStorage.putInt(SettingType.RATIO, ratio)

                // The ratio int is passed to the view's resize mode unchanged. A null view leaves
                // the display as it is, but the new value is still stored and recorded.
                playerView?.resizeMode = ratio
                setRatioSnapshot(ratio)
            } else -> {
                // Unknown kinds are only logged, and the unchanged info is written back below.
                Timber.d("onSelected() : $selectableSetting -> ${selectableSetting.javaClass.simpleName}")
            }
        }
        // Reached by every branch that did not return. Speed, audio track and unknown settings
        // pass the info unchanged.
        playerEngine.playableInfo = playerInfo
    }

    /**
     * buildSnapshotData calls this up to three times, and each call reads the subclass's source
     * again.
     */
    abstract fun getTracks(): List<ExoSubtitle>

    abstract fun release()

    /**
     * Switches the subtitle toggle and returns its resulting state
     */
    abstract fun getToggleState(): ToggleBtnState

    /**
     * True only when the saved subtitle id is among getTracks. With no tracks it is false.
     */
    fun isSelectedTrackAvailable(info: ExoPlayableInfo): Boolean {
        val subtitleId = info.defaults.preferredSubtitleId
        return getTracks().any {
            it.id == subtitleId
        }
    }

    /**
     * Replaces any earlier selector. The snapshot and AudioTrack handling read it.
     */
    fun setAudioTrackSelector(listener: AudioTrackSelector) {
        this.audioTrackSelector = listener
    }

    fun createSettingsDialog(
        dialogId: Int,
        settingsProvider: SettingsProvider,
        dismissListener: SettingsDismissListener
    ): PlayerSettingsDialog {
        // The snapshot is rebuilt each time the dialog opens, so isAnySettingChanged goes back to
        // false. lastAudioTrackId below is null without a selector.
        buildSnapshotData()
        val dialogState = buildDialogState(dialogId)
        return PlayerSettingsDialog.create(
            settings = dialogState,
            settingLabelProvider = settingLabelProvider,
            controlListener = this,
            dismissListener = dismissListener,
            settingsProvider = settingsProvider,
            lastAudioTrackId = audioTrackSelector?.getAudioTrackId(),
            sessionStore = sessionStore,
        )
    }

    /**
     * These setters do nothing to the fields when no snapshot has been built, but
     * isAnySettingChanged is likewise skipped.
     */
    private fun setAudioTrackSnapshot(audioTrackId: String) {
        videoSettingSnapshotData?.audioTrack = audioTrackId
        videoSettingSnapshotData?.isAnySettingChanged = true
    }

    private fun setPlaybackSpeedSnapshot(playbackSpeed: Float) {
        videoSettingSnapshotData?.playbackSpeed = playbackSpeed
        videoSettingSnapshotData?.isAnySettingChanged = true
    }


    private fun setRatioSnapshot(ratio: Int) {
        videoSettingSnapshotData?.aspectRatio = ratio
        videoSettingSnapshotData?.isAnySettingChanged = true
    }

    /**
     * Stored as given, so an unset quality shows as "".
     */
    private fun setQualitySnapshot(quality: String) {
        videoSettingSnapshotData?.videoQuality = quality
        videoSettingSnapshotData?.isAnySettingChanged = true
    }

    /**
     * Returns the existing snapshot without refreshing it. It builds one, and may throw on null
     * playable info, only when none exists yet.
     */
    fun getOrCreateSnapshotData() = videoSettingSnapshotData ?: buildSnapshotData()

}
