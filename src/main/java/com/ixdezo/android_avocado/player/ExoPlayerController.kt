/*
 * Runs one ExoPlayer session. It picks or resolves a stream URL, prepares the media source,
 * applies stored quality, audio, subtitle and resize settings, and turns player callbacks and
 * external events into a sealed State. publishState keeps that State in a field and also emits it
 * through a BehaviorSubject. Call attachPlayer first so the delegate has the listener and a
 * player. After that, play either resolves the URL asynchronously through resolveAndPlay or calls
 * startPlayback directly. startPlayback sets streamReady and resumePosition, which the listener
 * later uses in onTracksChanged and onTimelineChanged. The CompositeDisposable holds the
 * one-second repeater and the resolve task, and it is cleared whenever new media is started.
 */
package com.ixdezo.android_avocado.player

import analytics.PlaybackAnalytics
import analytics.StreamInfo
import android.graphics.drawable.Drawable
import android.util.Rational
import androidx.lifecycle.y_2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.ixdezo.android_avocado.player.helpers.stream.StreamAliveKeeper
import com.ixdezo.android_avocado.player.helpers.stream.StreamUrlResolver
import com.ixdezo.android_avocado.player.settings.SettingType
import com.ixdezo.android_avocado.player.state.PlayerStateContract.InfoViewType
import com.ixdezo.android_avocado.player.timeline.StreamInfoChangeReason
import dialog.DismissListener
import dialog.SelectableListener
import dialog.SettingsDialog
import dialog.SettingsProvider
import dialog.TrackSettingsListener
import events.PlayerEvent
import events.PlayerEventSource
import extensions.applyPlayWhenReady
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import model.PlaybackSettings
import model.PlayerInfo
import model.QualityOption
import model.Selectable
import model.SettingsDialogInfo
import model.SilenceInfo
import pip.PipHelper
import playback.PlayerDelegate
import playback.TrackSelectorHelper
import storage.SettingsStorage
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the PlayerEventSource listener through onEvent and as the SettingsDialog selection
 * listener through onSelected. The player itself comes from the delegate and can be null at any
 * time, so every access to it is null-safe.
 */
class ExoPlayerController(
    private val playerDelegate: PlayerDelegate,
    private val streamResolver: StreamUrlResolver,
    private val streamAliveKeeper: StreamAliveKeeper,
    private val trackSelectorHelper: TrackSelectorHelper,
    private val settingsStorage: SettingsStorage
) : PlayerEventSource.Listener, SelectableListener {

    companion object

    /**
     * Optional sink that receives the first-frame position and the stream info for each
     * single-window timeline change.
     */
    private var analytics: PlaybackAnalytics? = null
    private var pipHelper: PipHelper? = null
    /**
     * Shared flag that gates autoplay in startPlayback and playSilence. getAllowedToPlay returns
     * this same instance, so callers can change it without going through this class.
     */
    private var allowedToPlay = AtomicBoolean(true)
    /**
     * Set by startPlayback when startPosition is 0 or more. It is used once, at the next
     * single-window timeline change, where it becomes a seek relative to the live offset.
     */
    private var resumePosition: Long? = null
    /**
     * Set only by pause(isLive = true) while playback was requested. The next Ready state reports
     * it, and it is then reset to false.
     */
    private var paused = false
    private var trackSettingsListener: TrackSettingsListener? = null
    /**
     * Null until startPlayback runs. Settings changes replace it with updated copies instead of
     * changing it in place.
     */
    private var playerInfo: PlayerInfo? = null
    /**
     * Starts with Idle, so a new subscriber gets a value straight away.
     */
    private val stateSubject = BehaviorSubject.createDefault<State>(State.Idle())
    private val playerEventSource: PlayerEventSource = PlayerEventSource(this)
    private val playerListener = createPlayerListener()
    private val disposables = CompositeDisposable()
    /**
     * One-shot flag: the next startPlayback reads it, clears it and, if it was true, prepares
     * without autoplay.
     */
    private var resetPending = false
    private var playerView: PlayerView? = null
    private val player by playerDelegate
    /**
     * Mirrors the last value emitted on stateSubject, so getState and the repeater can check it
     * synchronously.
     */
    private var state: State = State.Idle()
    /**
     * When true, the next onTracksChanged applies the stored quality, and then the flag drops to
     * false. startPlayback sets it back to true for each new source.
     */
    private var streamReady = true
    /**
     * Filled from the HLS multivariant playlist on single-window timeline changes. filterTracks
     * reads it to build the quality list for the settings dialog.
     */
    private val variants = mutableListOf<HlsMultivariantPlaylist.Variant>()

    /**
     * Built once into playerListener, so the same instance can be removed again in detachPlayer.
     */
    private fun createPlayerListener(): Player.Listener {
        return object : Player.Listener {
            /**
             * Reused window for onTimelineChanged, so no new object is allocated on each change.
             */
            private val window = Timeline.Window()

            override fun onTracksChanged(tracks: Tracks) {
                playerDelegate.trackSelector.currentMappedTrackInfo?.let { mappedTrackInfo ->
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) ==
                        MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS
                    ) {
                        Timber.w("video tracks unsupported!")
                    }
                    Timber.i("track group updated")
                }
                // Stored quality is applied only once per prepared source. Later track changes
                // leave the user's choice alone.
                if (streamReady) {
                    val info = playerInfo ?: return
                    // defaultSettings wins over settings, and -1 means no fixed quality. Example:
                    // default -1 and settings 720 gives 720; default 480 gives 480 whatever
                    // settings holds.
                    val expectedId = when {
                        info.defaultSettings.quality != -1 -> info.defaultSettings.quality
                        info.settings.quality != -1 -> info.settings.quality
                        else -> -1
                    }

                    // If no option has the expected id, nothing is selected, but streamReady is
                    // still cleared below.
                    trackSelectorHelper.getQualityOptions(tracks).firstOrNull {
                        it.id == expectedId
                    }?.let { qualityOption ->
                        if (qualityOption.id != -1) {
                            playerInfo = info.copy(settings = info.settings.copy(quality = qualityOption.id))
                            settingsStorage.putInt(
                                SettingType.QUALITY,
                                qualityOption.id
                            )
                            trackSelectorHelper.selectQuality(qualityOption.id, playerDelegate.trackSelector)
                        }
                    }
                    streamReady = false
                }
            }

            override fun onRenderedFirstFrame() {
                player?.let {
                    val currentPosition = it.currentPosition
                    getAnalytics()?.onFirstFrame(currentPosition)
                }
            }

            /**
             * Reads window 0's manifest. Only an HLS manifest replaces the list. A null or non-HLS
             * manifest leaves the previous variants in place.
             */
            private fun updateVariants(timeline: Timeline) {
                val manifest = timeline.getWindow(0, Timeline.Window()).manifest
                if (manifest == null || manifest is HlsManifest) {
                    (manifest as? HlsManifest)?.let {
                        variants.clear()
                        variants.addAll(it.multivariantPlaylist.variants)
                        Timber.d("update variants: $variants")
                    }
                }
            }

            /**
             * Used only to make the state-change log readable. Unknown codes are logged as raw
             * numbers.
             */
            private fun stateName(playerState: Int): String {
                return when (playerState) {
                    Player.STATE_IDLE -> "STATE_IDLE"
                    Player.STATE_READY -> "STATE_READY"
                    Player.STATE_BUFFERING -> "STATE_BUFFERING"
                    Player.STATE_ENDED -> "STATE_ENDED"
                    else -> playerState.toString()
                }
            }

            /**
             * Maps ExoPlayer playback states onto State. STATE_READY becomes either Playing or
             * Ready, depending on whether playback is actually requested.
             */
            override fun onPlayerStateChanged(playWhenReady: Boolean, playerState: Int) {
                Timber.d("PIP_DEBUG onPlayerStateChanged = ${stateName(playerState)}")
                when (playerState) {
                    Player.STATE_ENDED -> publishState(State.Ended())
                    Player.STATE_READY -> {
                        // Ready carries the one-shot paused flag. Example: pause(true) while
                        // playing, then the player reaches READY, which emits Ready(pos, true) and
                        // resets paused.
                        val state = if (isPlayingState()) {
                            State.Playing(getCurrentPositionSeconds())
                        } else {
                            val ready = State.Ready(
                                getCurrentPositionSeconds(),
                                paused
                            )
                            paused = false
                            ready
                        }
                        publishState(state)
                        // Each time READY is reached while playing, a new interval is started that
                        // republishes Playing with the position.
                        if (isPlayingState()) {
                            Timber.d("Start repeater")
                            startRepeater()
                        }
                    }

                    Player.STATE_BUFFERING -> publishState(State.Buffering())
                    // A Fail state is kept when the player drops to IDLE after an error, so the
                    // error view is not replaced by Idle.
                    Player.STATE_IDLE -> {
                        if (state !is State.Fail) {
                            publishState(State.Idle())
                        } else {
                            val lastState = state as State.Fail
                            Timber.d("PIP_DEBUG lastState = ${lastState.infoViewType.name}")
                        }
                    }
                }
            }

            /**
             * Live streams always fail with the mapped error view, even for 403 or 451. Non-live
             * streams check the HTTP response code: 403 gives Forbidden, 451 gives an
             * unavailable-for-location failure, and any other code or non-HTTP cause gives the
             * mapped failure.
             */
            override fun onPlayerError(error: PlaybackException) {
                Timber.d("PIP_DEBUG onPlayerError = ${error.errorCode}/${error.message}")
                Timber.e(error)
                playerInfo?.let { playerInfo ->
                    if (playerInfo.isLive) {
                        publishState(
                            State.Fail(
                                getInfoViewTypeOf(error),
                                getCurrentPositionSeconds()
                            )
                        )
                        return
                    }
                }
                val exception = error.cause
                (exception as? HttpDataSource.InvalidResponseCodeException)?.responseCode?.let {
                    when {
                        it == 403 -> {
                            Timber.tag("StreamAliveKeeper").w("403 error code")
                            publishState(State.Forbidden(getCurrentPositionSeconds()))
                        }

                        it == 451 -> {
                            publishState(
                                State.Fail(
                                    InfoViewType.UNAVAILABLE_FOR_LOCATION,
                                    getCurrentPositionSeconds()
                                )
                            )
                        }

                        else -> publishState(
                            State.Fail(
                                getInfoViewTypeOf(error),
                                getCurrentPositionSeconds()
                            )
                        )
                    }
                } ?: publishState(
                    State.Fail(
                        getInfoViewTypeOf(error),
                        getCurrentPositionSeconds()
                    )
                )
            }

            /**
             * Only timelines with exactly one window are processed. They refresh the variants,
             * build a StreamInfo for analytics and apply any pending resumePosition.
             */
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                if (timeline.windowCount == 1) {
                    updateVariants(timeline)
                }

                val analytics = analytics
                if (timeline.windowCount != 1) return

                timeline.getWindow(0, window)

                // A playlist change means a newly prepared source, and a source update means a
                // refresh such as a live playlist reload.
                val changeReason = when (reason) {
                    Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> StreamInfoChangeReason.PREPARED
                    Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> StreamInfoChangeReason.DYNAMIC
                    else -> StreamInfoChangeReason.UNKNOWN
                }

                player?.run {
                    val currentPosition = currentPosition
                    val manifest = (window.manifest as? HlsManifest)
                    // HLS media playlist start time converted from microseconds to milliseconds,
                    // for example 5_000_000 µs becomes 5000 ms. It is null for non-HLS windows.
                    val liveOffset = manifest?.mediaPlaylist?.startTimeUs?.let { it / 1000 }
                    val independentSegment =
                        manifest?.multivariantPlaylist?.hasIndependentSegments ?: false
                    val duration = window.durationMs
                    val isLive = window.isLive
                    val periodPosition = window.positionInFirstPeriodMs

                    val streamInfo = StreamInfo(
                        changeReason,
                        liveOffset,
                        duration,
                        currentPosition,
                        independentSegment,
                        isLive,
                        periodPosition
                    )

                    // resumePosition is cleared before use, so it applies only once. Example:
                    // position 65000 with start 60000 seeks to 5000, while a shift of 0 or less
                    // does not seek. With no live offset, the return leaves onTimelineChanged, so
                    // analytics is not told about this change.
                    resumePosition?.let { position ->
                        resumePosition = null
                        val start = liveOffset ?: return
                        val shift = position - start
                        if (shift > 0) {
                            seekTo(shift)
                        }
                    }
                    analytics?.onStreamInfoChanged(streamInfo)
                }
            }

            /**
             * Keeps the picture-in-picture window's aspect ratio in step with the decoded video
             * size.
             */
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                getPipHelper()?.updateAspectRatio(Rational(videoSize.width, videoSize.height))
            }
        }
    }

    /**
     * Must run before play, because the delegate supplies the player and registers the listener
     * here. The view is bound to that player, and returning this allows chained calls.
     */
    fun attachPlayer(
        playerView: PlayerView?,
        playerInfo: PlayerInfo? = null
    ): ExoPlayerController {
        Timber.d("$this attachPlayer: $playerView $playerInfo")
        playerDelegate.attach(playerListener, playerInfo)

        playerView?.player = player
        this.playerView = playerView
        return this
    }

    fun getState(): State = state

    /**
     * Truncates milliseconds to whole seconds, for example 12_999 ms gives 12. It returns 0 when
     * there is no player.
     */
    fun getCurrentPositionSeconds(): Int = player?.currentPosition?.div(1000)?.toInt() ?: 0

    /**
     * Clears the repeater and any resolve task, stops keep-alive and plays the silence source from
     * the given position. playerInfo is left as it was, and no state is published here.
     */
    fun playSilence(silence: SilenceInfo) {
        disposables.clear()
        streamAliveKeeper.stopKeepAlive()
        val mediaSource = playerDelegate.createSilenceMediaSource(silence.url)
        player?.apply {
            setMediaSource(mediaSource)
            prepare()
            seekTo(silence.position)
            playWhenReady = allowedToPlay.get()
        }
    }

    fun getStateSubject(): BehaviorSubject<State> = stateSubject

    /**
     * stopPlayer emits Stopped first, so subscribers see Stopped and then the Fail view. The same
     * order holds in the methods below that show an info view.
     */
    fun showUndefined() {
        stopKeepAlive()
        stopPlayer()
        publishState(State.Fail(InfoViewType.UNDEFINE, 0))
    }

    fun clearArtwork() {
        playerView?.setUseArtwork(false)
        playerView?.defaultArtwork = null
    }

    fun stopAll() {
        stopKeepAlive()
        stopPlayer()
    }

    fun showBufferingIndicator() {
        showBuffering()
    }

    fun showBuffering() {
        publishState(State.Buffering())
    }

    /**
     * Muting works through player volume only: 0 is silent and 1 is full.
     */
    fun setMuted(muted: Boolean) {
        player?.volume = if (muted) 0f else 1f
    }

    fun onPackageNotPayed() {
        stopKeepAlive()
        stopPlayer()
        publishState(State.Fail(InfoViewType.PACKAGE_NOT_PAYED, 0))
    }

    fun onAccountBlocked() {
        stopKeepAlive()
        stopPlayer()
        publishState(State.Fail(InfoViewType.ACCOUNT_BLOCKED, 0))
    }

    fun showPurchase() {
        stopKeepAlive()
        stopPlayer()
        publishState(State.Fail(InfoViewType.PURCHASE, 0))
    }

    fun getAnalytics(): PlaybackAnalytics? = analytics

    fun setAnalytics(analytics: PlaybackAnalytics?) {
        this.analytics = analytics
    }

    /**
     * Returns the event source's scope as it stands.
     */
    fun getLifecycleScope(): y_2 = playerEventSource.lifecycleScope

    fun getPipHelper(): PipHelper? = pipHelper

    fun setPipHelper(pipHelper: PipHelper?) {
        this.pipHelper = pipHelper
    }

    fun getAllowedToPlay(): AtomicBoolean = allowedToPlay

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    fun setIdle() {
        publishState(State.Idle())
    }

    fun resumeKeepAlive() {
        streamAliveKeeper.resumeKeepAlive()
    }

    fun stopKeepAlive() {
        streamAliveKeeper.stopKeepAlive()
    }

    /**
     * Live streams show the default settings in the dialog, and other streams show the user's
     * settings.
     */
    private fun getActiveStreamInfo(info: PlayerInfo): PlaybackSettings {
        return if (info.isLive) {
            info.defaultSettings
        } else {
            info.settings
        }
    }

    /**
     * Live streams get a single option built from the first variant, so at least one HLS variant
     * must already be known; first() throws on an empty list. For other streams, every variant
     * quality with a non-blank title is listed.
     */
    private fun filterTracks(info: PlayerInfo): List<QualityOption> {
        return if (info.isLive) {
            val quality = info.defaultSettings.quality
            listOf(trackSelectorHelper.getLiveQuality(variants.first(), quality))
        } else {
            trackSelectorHelper.getVariantQualities(playerDelegate.trackSelector, variants)
                .filter { it.title.isNotBlank() }
        }
    }

    /**
     * Throws if called before any startPlayback, because there are no settings to show yet.
     */
    private fun createSettingsDialog(type: Int): SettingsDialogInfo {
        val local = playerInfo ?: throw IllegalStateException("Couldn't create settings dialog. ExoPlayerInfo is null")
        return SettingsDialogInfo(
            type,
            getActiveStreamInfo(local),
            filterTracks(local)
        )
    }

    /**
     * Passes this controller as the SelectableListener, so choices made in the dialog come back
     * through onSelected.
     */
    fun showSettingsDialog(
        type: Int,
        settingsProvider: SettingsProvider,
        dismissListener: DismissListener,
        title: String?
    ): SettingsDialog =
        SettingsDialog.newInstance(
            createSettingsDialog(type),
            this,
            dismissListener,
            settingsProvider,
            title
        )

    /**
     * Every branch except Speed returns early when the value is unchanged. The Quality, Ratio and
     * Subtitle branches store the new value in settingsStorage and in a playerInfo copy. The
     * AudioTrack branch stores it and hands a new info to playback.
     */
    override fun onSelected(selectable: Selectable) {
        val local = playerInfo ?: throw IllegalStateException("ExoPlayerInfo is null while changing subtitle")
        when (selectable) {
            is Selectable.Quality -> {
                val quality = selectable.quality
                Timber.d("onSelected() : $selectable -> $quality")
                if (selectable.quality == local.settings.quality) return
                playerInfo = local.copy(settings = local.settings.copy(quality = selectable.quality))
                settingsStorage.putInt(SettingType.QUALITY, selectable.quality)
                // -1 stands for automatic quality, which removes any fixed selection.
                if (selectable.quality == -1) {
                    trackSelectorHelper.selectAutoQuality(playerDelegate.trackSelector)
                } else {
                    trackSelectorHelper.selectQuality(selectable.quality, playerDelegate.trackSelector)
                }
            }

            is Selectable.AudioTrack -> {
                // Changing the audio track switches streams. The new info puts the current
                // position in seconds into liveOffset, and it is re-resolved instead when the info
                // is still loading. playerInfo is replaced later by startPlayback, not here.
                val track = selectable.track
                Timber.d("onSelected() : $selectable -> $track")
                if (selectable.track == local.settings.audioTrack) return
                val selectedStream = trackSelectorHelper.selectStream(local.streamList, selectable.track)
                val position = getCurrentPositionSeconds()
                val newInfo = local.copy(
                    settings = local.settings.copy(audioTrack = selectable.track),
                    liveOffset = position,
                    isStartPaused = false,
                    isFirstLaunch = false
                )
                settingsStorage.putString(SettingType.AUDIO_TRACK, selectable.track)
                if (local.isLoading) {
                    resolveAndPlay(newInfo)
                } else {
                    startPlayback(selectedStream.url, newInfo)
                }
            }

            is Selectable.Speed -> {
                // Speed is only forwarded to the listener and is neither persisted nor kept in
                // playerInfo.
                trackSettingsListener?.onSettingSelected(selectable)
            }

            is Selectable.Ratio -> {
                val resizeMode = selectable.resizeMode
                Timber.d("onSelected() : $selectable -> $resizeMode")
                if (selectable.resizeMode == local.settings.resizeMode) return
                playerInfo = local.copy(settings = local.settings.copy(resizeMode = selectable.resizeMode))
                settingsStorage.putInt(SettingType.RATIO, selectable.resizeMode)
                playerView?.setResizeMode(selectable.resizeMode)
            }

            is Selectable.Subtitle -> {
                // An empty language turns subtitles off. A non-empty one must be in the subtitle
                // list, otherwise this throws, and the track selector's result replaces
                // playerInfo.
                val language = selectable.language
                Timber.d("onSelected() : $selectable -> $language")
                if (selectable.language == local.settings.subtitle) return
                settingsStorage.putString(SettingType.SUBTITLE, selectable.language)
                playerInfo = local.copy(settings = local.settings.copy(subtitle = selectable.language))
                if (selectable.language != "") {
                    local.subtitles.firstOrNull { it.language == selectable.language }
                        ?: throw IllegalStateException("Subtitle is not found it subtitle list")
                    playerInfo = trackSelectorHelper.applyTrackSettings(
                        local.copy(settings = local.settings.copy(subtitle = selectable.language)),
                        playerDelegate.trackSelector
                    )
                    return
                }
                trackSelectorHelper.disableSubtitles(playerDelegate.trackSelector)
            }
        }
    }

    /**
     * A connection failure on a live stream whose position equals its duration, and any bad HTTP
     * status on a live stream, ask the user to finish downloading. Everything else maps to the
     * undefined error view.
     */
    private fun getInfoViewTypeOf(e: PlaybackException): InfoViewType {
        return when (e.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                if (player?.currentPosition == player?.duration &&
                    playerInfo?.isLive == true
                ) {
                    InfoViewType.NEED_FINISH_DOWNLOADING
                } else {
                    InfoViewType.UNDEFINE
                }
            }
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                if (playerInfo?.isLive == true) {
                    InfoViewType.NEED_FINISH_DOWNLOADING
                } else {
                    InfoViewType.UNDEFINE
                }
            }

            else -> InfoViewType.UNDEFINE
        }
    }

    /**
     * Logs only when the state class changes, but it always emits. Repeated Playing states with
     * new positions therefore reach subscribers every second.
     */
    private fun publishState(newState: State) {
        if (newState::class != state::class) {
            Timber.d("PIP_DEBUG publishPlayerState = $newState")
        }
        state = newState
        stateSubject.onNext(newState)
    }

    /**
     * Remembers the pause only for live playback that was requested, so the next Ready state can
     * report it.
     */
    fun pause(isLive: Boolean = false) {
        paused = isLive && player?.playWhenReady == true
        player?.applyPlayWhenReady(false, false)
        Timber.d("pause()")
    }

    /**
     * When allowed, the view is bound and the stored resize mode is applied again. When not
     * allowed, the view is unbound and forgotten, so later artwork or resize calls do nothing.
     */
    fun setPlayerViewAllowed(playerView: PlayerView?, allowed: Boolean) {
        Timber.d("allowedToPlay : ${allowedToPlay.get()}")
        if (allowed) {
            playerView?.player = player
            this.playerView = playerView
            val info = playerInfo
            if (info != null && playerView != null) {
                playerView.setResizeMode(info.settings.resizeMode)
            }

        } else {
            playerView?.player = null
            this.playerView = null
        }
    }

    /**
     * Clears any remembered live pause before playback is requested again.
     */
    fun resume() {
        paused = false
        player?.applyPlayWhenReady(true, false)
        Timber.d("resume()")
    }

    /**
     * True only when playback is requested and the player is neither idle nor ended. A missing
     * player gives false through the null-safe playWhenReady check.
     */
    private fun isPlayingState(): Boolean =
        player?.playbackState != Player.STATE_IDLE &&
                player?.playbackState != Player.STATE_ENDED &&
                player?.playWhenReady == true

    // Republishes the playing state with the current position every second while playing.
    private fun startRepeater(): Disposable {
        // takeUntil also lets through the tick on which the state stops being Playing, so the
        // guard in the subscriber skips it. The subscription is added to disposables so that
        // clear() stops it.
        return Observable.interval(1000L, TimeUnit.MILLISECONDS)
            .takeUntil(Predicate { state !is State.Playing })
            .doOnComplete { Timber.d("Repeater completed") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (getState() is State.Playing) {
                    publishState(State.Playing(getCurrentPositionSeconds()))
                }
            }
            .addTo(disposables)
    }

    /**
     * URL resolution runs on the io scheduler, and the result arrives on the main thread.
     * Buffering is published as soon as the task is subscribed.
     */
    private fun createResolveStreamTask(url: String): Single<String> {
        return streamResolver.resolveStreamUrl(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                publishState(State.Buffering())
            }
    }

    /**
     * Cancels earlier tasks and resolves the first stream's URL. An empty result or an error
     * publishes an undefined failure whose stateCode is the info's liveOffset.
     */
    private fun resolveAndPlay(playerInfo: PlayerInfo) {
        disposables.clear()
        createResolveStreamTask(playerInfo.streamList.first().url)
            .subscribe(
                { url ->
                    if (url.isEmpty()) {
                        Timber.e("Resolved Stream URL is empty!!!")
                        publishState(State.Fail(InfoViewType.UNDEFINE, playerInfo.liveOffset))
                    } else {
                        startPlayback(url, playerInfo)
                    }
                },
                { error ->
                    Timber.e("Resolve stream error! ${error.printStackTrace()}")
                    publishState(State.Fail(InfoViewType.UNDEFINE, playerInfo.liveOffset))
                }
            ).addTo(disposables)
    }

    /**
     * Uses the event's own position when it carries one, otherwise the player's current position
     * in seconds.
     */
    override fun onEvent(event: PlayerEvent) {
        publishState(
            if (event is PlayerEvent.WithPosition) {
                State.Event(event.position.toInt(), event)
            } else {
                State.Event(getCurrentPositionSeconds(), event)
            }
        )
    }

    fun setTrackSettingsListener(listener: TrackSettingsListener?) {
        trackSettingsListener = listener
    }

    /**
     * Stops earlier tasks, builds the source and stores the settings-applied info before
     * preparing. Keep-alive starts for the URL being played.
     */
    private fun startPlayback(url: String, info: PlayerInfo) {
        Timber.d("processStreamUrl: $url $info")
        disposables.clear()
        val mediaSource = playerDelegate.createMediaSource(url, info)
        playerInfo = trackSelectorHelper.applyTrackSettings(info, playerDelegate.trackSelector)
        streamAliveKeeper.startKeepAliveFor(url)
        playerView?.setResizeMode(info.settings.resizeMode)
        player?.setMediaSource(mediaSource, info.resetPosition)
        player?.prepare()

        // A start position of 0 or more is left for onTimelineChanged, which needs the live
        // offset. Otherwise, a reset with a liveOffset of 0 or more seeks now, for example a
        // liveOffset of 30 seeks to 30000 ms.
        if (info.startPosition >= 0L) {
            resumePosition = info.startPosition
        } else if (info.resetPosition && info.liveOffset >= 0) {
            resumePosition = null
            player?.seekTo((info.liveOffset * 1000).toLong())
        } else {
            resumePosition = null
        }

        // Reading and clearing resetPending here limits its effect to this one start. Autoplay
        // needs both the allow flag and no pending reset.
        val reset = resetPending
        resetPending = false
        val autoPlay = allowedToPlay.get() && !reset

        setMuted(info.isMuted)
        // Lets the next onTracksChanged apply the stored quality for this new source.
        streamReady = true
        player?.applyPlayWhenReady(autoPlay, false)
    }

    /**
     * An empty stream list fails at once. A loading info is resolved first. Otherwise the stream
     * matching the audio track is chosen, and the info is updated to that stream's actual audio
     * track when it differs from the requested one.
     */
    fun play(info: PlayerInfo) {
        if (info.streamList.isEmpty()) {
            publishState(State.Fail(InfoViewType.UNDEFINE, info.liveOffset))
            return
        }
        if (info.isLoading) {
            resolveAndPlay(info)
            return
        }

        val selectedStream = trackSelectorHelper.selectStream(
            info.streamList,
            info.settings.audioTrack
        )
        val newInfo = if (selectedStream.audioTrack != info.settings.audioTrack) {
            info.copy(settings = info.settings.copy(audioTrack = selectedStream.audioTrack))
        } else {
            info
        }

        startPlayback(selectedStream.url, newInfo)
    }

    /**
     * Publishes Stopped before stopping, so the reported position is the one at the moment
     * playback stops.
     */
    fun stopPlayer() {
        Timber.d("stop()")
        publishState(State.Stopped(getCurrentPositionSeconds()))
        player?.stop()
    }

    fun setArtwork(drawable: Drawable?) {
        playerView?.setUseArtwork(true)
        playerView?.defaultArtwork = drawable
    }

    /**
     * stateCode holds a position in whole seconds for states that carry one. The failure paths may
     * put 0 or the info's liveOffset there instead, and Idle, Buffering and Ended always use 0.
     */
    sealed class State(val stateCode: Int) {
        class Ready(stateCode: Int, val paused: Boolean) : State(stateCode)
        class Playing(stateCode: Int) : State(stateCode)
        class Stopped(stateCode: Int) : State(stateCode)
        class Forbidden(stateCode: Int) : State(stateCode)
        class Event(stateCode: Int, val event: PlayerEvent) : State(stateCode)
        class Fail(val infoViewType: InfoViewType, stateCode: Int) :
            State(stateCode)

        class Idle : State(0)
        class Buffering : State(0)
        class Ended : State(0)
    }

    /**
     * Removes the listener and drops the view reference. The view's player binding and the
     * disposables are left unchanged.
     */
    fun detachPlayer() {
        playerDelegate.detach(playerListener)
        playerView = null
    }

    /**
     * Applies only to the next startPlayback, which reads and clears it.
     */
    fun setResetPending(resetPending: Boolean) {
        this.resetPending = resetPending
    }

}
