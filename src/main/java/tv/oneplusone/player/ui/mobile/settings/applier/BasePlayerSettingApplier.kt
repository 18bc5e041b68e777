package tv.oneplusone.player.ui.mobile.settings.applier

import model.AudioTrackItem
import model.DialogState
import model.PlayerInfo
import model.QualityItem
import model.SelectableSetting
import model.SubtitleItem
import model.TrackSettings

import session.SessionStore

import engine.PlayerEngine

import events.PlayerEvent
import events.SimpleEventEmitter

import storage.AudioTrackSelector
import storage.SettingsStorage

import options.PlayerOption

import labels.SettingLabelProvider

import com.google.android.exoplayer2.source.hls.playlist.d_2
import com.google.android.exoplayer2.ui.PlayerView

import dialog.DismissListener
import dialog.SettingsDialog
import dialog.SettingsProvider

import workaround.VirtualSubtitlesDisablerWorkaround

import snapshot.VideoSettingSnapshotData

import logging.Logger

import tv.oneplusone.player.core.listener.SettingsActionListener
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.ui.mobile.state.ToggleBtnState

import tracks.TrackSelectorHelper

/**
 * Builds the settings dialog state and the settings snapshot, and applies each selection to the
 * player, to storage and to the snapshot. Subclasses supply the subtitle tracks and the toggle
 * behaviour.
 */
abstract class BasePlayerSettingApplier(
    protected val playerEngine: PlayerEngine,
    protected val trackSelectorHelper: TrackSelectorHelper,
    protected val settingsStorage: SettingsStorage,
    protected val virtualSubtitlesDisablerWorkaround: VirtualSubtitlesDisablerWorkaround,
    simpleEventEmitter: SimpleEventEmitter,
    private val settingLabelProvider: SettingLabelProvider,
    private val sessionStore: SessionStore,
) : SettingsActionListener {

    protected var videoSettingSnapshotData: VideoSettingSnapshotData? = null
        private set
    private var audioTrackSelector: AudioTrackSelector? = null

    init {
        // Property initializers run in declaration order, so mutableListVariants below is not
        // assigned yet at this point. The handler must only fire after construction finishes.
        simpleEventEmitter.subscribe(PlayerEvent.ManifestLoadedEvent::class, this::onManifestLoaded)
    }

    private val mutableListVariants: MutableList<d_2.b_2> = mutableListOf()

    private fun onManifestLoaded(it: PlayerEvent.ManifestLoadedEvent) {
        Logger.log("ManifestLoaded() : $it")
        // Replaces the variants with those of the latest manifest instead of adding to them.
        mutableListVariants.clear()
        mutableListVariants.addAll(it.playlist().a.e)
    }

    private fun getAvailableTracks(playerInfo: PlayerInfo): List<QualityItem> {
        // Live gives one item, built from the first variant and the default audio track index. It
        // is empty until a manifest has loaded. VOD drops items with blank labels.
        return if (playerInfo.isLive) {
            val variant = mutableListVariants.firstOrNull() ?: return listOf()
            val trackIndex = playerInfo.defaultSettings.audioTrackIndex
            listOf(trackSelectorHelper.buildAudioTrack(variant, trackIndex))
        } else {
            trackSelectorHelper
                .getQualityItems(playerEngine.getPlayer(), mutableListVariants)
                .filter { it.label.isNotBlank() }
        }
    }

    // Live streams use the default settings with the current subtitle state
    private fun buildTrackSettings(playerInfo: PlayerInfo): TrackSettings {
        val subtitleId = playerInfo.settings.subtitleId

        val subtitleEnabled = playerInfo.settings.subtitleEnabled

        return playerInfo.defaultSettings.copy(
            subtitleId = subtitleId,
            subtitleEnabled = subtitleEnabled,
        )
    }

    private fun resolveTrackSettings(playerInfo: PlayerInfo): TrackSettings {
        return if (playerInfo.isLive) {
            buildTrackSettings(playerInfo)
        } else {
            playerInfo.settings
        }
    }

    private fun hasAdjustableOption(playerInfo: PlayerInfo): Boolean {
        return playerInfo.config.options.contains(PlayerOption.ADJUSTABLE)
    }

    /**
     * Throws when the engine has no player info.
     */
    private fun buildDialogState(dialogId: Int): DialogState {
        val playerInfo = playerEngine.getPlayerInfo()
            ?: throw IllegalStateException("Couldn't create settings dialog. ExoPlayerInfo is null")

        val settings = resolveTrackSettings(playerInfo)
        val selectableItems = getAvailableTracks(playerInfo)
        val captionItems = getTracks()
        val hasAdjustableOption = hasAdjustableOption(playerInfo)

        return DialogState(
            dialogId = dialogId,
            settings = settings,
            selectableItems = selectableItems,
            captionItems = captionItems,
            hasHiddenTracks = false,
            hasAdjustableOption = hasAdjustableOption,
        )
    }

    private fun buildSnapshotData(): VideoSettingSnapshotData {
        val playerInfo = playerEngine.getPlayerInfo()
            ?: throw IllegalStateException("Couldn't create settings dialog. ExoPlayerInfo is null")

        val settings = resolveTrackSettings(playerInfo)

        // The selector's current track wins over the saved id. If there is no selector, or it
        // returns null, the saved id is used.
        val selectedAudioTrackId = audioTrackSelector?.getSelectedTrack()
            ?: settings.audioTrackId

        // Falls back to the first audio track when the selected one is missing
        var audioTrack: AudioTrackItem? = playerInfo.audioTracks.firstOrNull { it.id == selectedAudioTrackId }
        if (audioTrack == null && playerInfo.audioTracks.isNotEmpty()) {
            audioTrack = playerInfo.audioTracks[0]
        }

        // No subtitle while subtitles are disabled, otherwise the saved or the first one
        var subtitle: SubtitleItem? = getTracks().firstOrNull { it.id == settings.subtitleId }
        // Reads playerInfo.settings directly. For live, the resolved settings carry the same flag,
        // because buildTrackSettings copies it.
        if (!playerInfo.settings.subtitleEnabled) {
            subtitle = null
        } else if (subtitle == null && getTracks().isNotEmpty()) {
            subtitle = getTracks()[0]
        }

        // With no qualityId the quality is "Unset". The audio id is "" only when there are no
        // audio tracks. The subtitle label is null when subtitles are off or none exist.
        val data = VideoSettingSnapshotData(
            quality = settings.qualityId ?: "Unset",
            playbackSpeed = sessionStore.getPlaybackSpeed(),
            audioTrack = audioTrack?.id ?: "",
            subtitle = subtitle?.label,
            ratio = settings.ratio,
            hasChanged = false,
        )
        // Kept so that later selections edit this snapshot. hasChanged starts false.
        videoSettingSnapshotData = data
        return data
    }

    /**
     * Throws when there is no player info. A branch that finds the value unchanged returns before
     * storage, the player or player info are touched.
     */
    override fun onSelected2(selectableSetting: SelectableSetting) {
        var playerInfo = playerEngine.getPlayerInfo()
            ?: throw IllegalStateException("ExoPlayerInfo is null while changing subtitle")

        val exoPlayer = playerEngine.getPlayer()
        val playerView: PlayerView? = playerEngine.getPlayerView()

        when (selectableSetting) {
            is SelectableSetting.PlaybackSpeedSetting -> {
                Logger.log("onSelected() : $selectableSetting -> ${selectableSetting.speed}")

                sessionStore.setPlaybackSpeed(selectableSetting.speed)
                playerEngine.getPlaybackController().setPlaybackSpeed(selectableSetting.speed)
                setPlaybackSpeedSnapshot(selectableSetting.speed)
            }

            is SelectableSetting.QualitySetting -> {
                val qualityId = selectableSetting.qualityId

                Logger.log("onSelected() : $selectableSetting -> $qualityId")
                if (qualityId == playerInfo.settings.qualityId) {
                    return
                }

                playerInfo = playerInfo.copy(
                    settings = playerInfo.settings.copy(
                        qualityId = qualityId
                    )
                )

                settingsStorage.putString(SettingType.QUALITY_NEW, qualityId)
                settingsStorage.putInt(SettingType.QUALITY, selectableSetting.qualityIndex)

                // "Unset" resets track selection instead of choosing an index.
                if (qualityId == "Unset") {
                    trackSelectorHelper.resetTrackSelection(playerEngine.getPlayer())
                } else {
                    trackSelectorHelper.selectQuality(selectableSetting.qualityIndex, playerEngine.getPlayer())
                }
                // Auto quality is recorded in the snapshot as an empty string.
                setQualitySnapshot(if (selectableSetting.isAuto) "" else selectableSetting.snapshotQuality)
            }

            is SelectableSetting.AudioTrackSetting -> {
                val trackId = selectableSetting.trackId

                Logger.log("onSelected() : $selectableSetting -> $trackId")

                if (trackId == playerInfo.settings.audioTrackId) {
                    return
                }

                // Only the reload gets the new audio track; the unchanged info is applied below
                val reloadedPlayerInfo = playerInfo.copy(
                    settings = playerInfo.settings.copy(
                        audioTrackId = trackId
                    ),
                    audioTrackIndex = playerEngine.getCurrentAudioTrackIndex(),
                    isPlaybackStarted = false,
                    isPlaybackCompleted = false,
                )

                settingsStorage.putString(SettingType.AUDIO_TRACK, trackId)
                // The id is stored before the reload, and the reload restarts playback state.
                playerEngine.reloadWithPlayerInfo(reloadedPlayerInfo)
            }

            is SelectableSetting.CaptionSetting -> {
                // With no selector set, nothing is applied, but the snapshot is still marked
                // changed.
                audioTrackSelector?.selectTrack(selectableSetting.captionId, playerEngine.getCurrentAudioTrackIndex())
                setCaptionSnapshot(selectableSetting.captionId)
            }

            is SelectableSetting.RatioSetting -> {
                val ratio = selectableSetting.ratio

                Logger.log("onSelected() : $selectableSetting -> $ratio")

                if (ratio == playerInfo.settings.ratio) {
                    return
                }

                playerInfo = playerInfo.copy(
                    settings = playerInfo.settings.copy(ratio = ratio)
                )

                settingsStorage.putInt(SettingType.RATIO, ratio)

                // The ratio value is used directly as the PlayerView resize mode.
                playerView?.resizeMode = ratio
                setRatioSnapshot(ratio)
            } else -> {
                Logger.log("onSelected() : $selectableSetting -> ${selectableSetting.javaClass.simpleName}")
            }
        }
        // Reached by every branch that did not return. Speed, caption and unknown settings pass
        // the info unchanged.
        playerEngine.updatePlayerInfo(playerInfo)
    }

    /**
     * Feeds the dialog captions, the snapshot subtitle and isSelectedTrackAvailable.
     */
    abstract fun getTracks(): List<SubtitleItem>

    abstract fun release()

    /**
     * Switches the subtitle toggle and returns its resulting state
     */
    abstract fun getToggleState(): ToggleBtnState

    /**
     * False when the saved id matches no track, and always false when there are no tracks.
     */
    fun isSelectedTrackAvailable(info: PlayerInfo): Boolean {
        val subtitleId = info.settings.subtitleId
        return getTracks().any {
            it.id == subtitleId
        }
    }

    /**
     * Only the last selector set is kept.
     */
    fun setAudioTrackSelector(listener: AudioTrackSelector) {
        this.audioTrackSelector = listener
    }

    fun createSettingsDialog(
        dialogId: Int,
        settingsProvider: SettingsProvider,
        dismissListener: DismissListener
    ): SettingsDialog {
        // Always rebuilds the snapshot first. This replaces any earlier one and resets hasChanged.
        // Both calls throw without player info.
        buildSnapshotData()
        val dialogState = buildDialogState(dialogId)
        return SettingsDialog.create(
            dialogState = dialogState,
            settingLabelProvider = settingLabelProvider,
            settingsActionListener = this,
            dismissListener = dismissListener,
            settingsProvider = settingsProvider,
            audioTrackSelectorCallback = audioTrackSelector?.getSelectedTrack(),
            sessionStore = sessionStore,
        )
    }

    /**
     * These setters do nothing to the fields when no snapshot has been built, but hasChanged is
     * likewise skipped.
     */
    private fun setCaptionSnapshot(captionId: String) {
        videoSettingSnapshotData?.caption = captionId
        videoSettingSnapshotData?.hasChanged = true
    }

    private fun setPlaybackSpeedSnapshot(playbackSpeed: Float) {
        videoSettingSnapshotData?.playbackSpeed = playbackSpeed
        videoSettingSnapshotData?.hasChanged = true
    }


    private fun setRatioSnapshot(ratio: Int) {
        videoSettingSnapshotData?.ratio = ratio
        videoSettingSnapshotData?.hasChanged = true
    }

    private fun setQualitySnapshot(quality: String) {
        videoSettingSnapshotData?.quality = quality
        videoSettingSnapshotData?.hasChanged = true
    }

    /**
     * Returns the existing snapshot with its edits. It is built only when none exists yet.
     */
    fun getOrCreateSnapshotData() = videoSettingSnapshotData ?: buildSnapshotData()

}
