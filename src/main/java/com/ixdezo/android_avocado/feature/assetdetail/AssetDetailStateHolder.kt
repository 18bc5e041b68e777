/*
 * Drives playback on the asset detail screen by turning each PlaybackState event into a player
 * state object, tracking the playlist item being played and its position, and publishing
 * last-location events. Three pieces of state are shared. currentItem is set by restartMedia and
 * release through openCurrentItem and cleared by clearCurrent; startImmediately becomes true on a
 * playing event and false on pause, stop or finish; playbackSeconds is filled from playlist
 * positions and the seek bar. Seek-bar callbacks are gated by an atomic flag so that a seek is
 * issued only once per drag. Analytics go out only when an asset id exists and the current item
 * enables last location.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import anonymousaccess.FreeAccessFeatureProvider
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.videoplayer.BasePlayerStateHolder
import controls.PlayerControls
import java.util.concurrent.atomic.AtomicBoolean
import com.ixdezo.android.data.util.logger.Logger
import app.pip.PipStateTracker
import app.pip.PipVideoManager
import playback.PlaybackState
import app.asset2.AssetActions
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import preview.PreviewLoader
import tracking.LastLocationEvent
import tv.oneplusone.player.mobile.error.NextEpisodeNotAvailableError
import tv.oneplusone.player.mobile.error.NoNextEpisodeError
import tv.oneplusone.player.mobile.seekbar.SeekBarView
import tv.oneplusone.player.mobile.state.PlayerStateConditional
import tv.oneplusone.player.mobile.state.PlayerStateDelayed
import tv.oneplusone.player.mobile.state.PlayerStateError
import tv.oneplusone.player.mobile.state.PlayerStateInitial
import tv.oneplusone.player.mobile.state.PlayerStateListener
import tv.oneplusone.player.mobile.state.PlayerStateLoading
import tv.oneplusone.player.mobile.state.PlayerStateScheduled
import tv.oneplusone.player.mobile.state.PlayerStateStopped

class AssetDetailStateHolder(
    private val dataProvider: AssetDetailView,
    playControlListener: PlayerControls,
    pipVideoManager: PipVideoManager,
    changeConfigurationDetector: PipStateTracker,
    postLastLocation: (LastLocationEvent) -> Unit,
    freeAccessFeatureProvider: FreeAccessFeatureProvider,
    authRepository: AuthRepository,
    private val infoViewVisible: () -> Boolean,
) : BasePlayerStateHolder(
    playControlListener,
    dataProvider,
    pipVideoManager,
    changeConfigurationDetector,
    postLastLocation,
    freeAccessFeatureProvider,
    authRepository
), SeekBarView.SeekBarProgressListener, PreviewLoader {

    /**
     * Item opened from the playlist; null until restartMedia or release opens one, and again after
     * clearCurrent.
     */
    private var currentItem: PlayableItem? = null
    /**
     * Returned by isAutoPlay; most analytics sends require it to be true.
     */
    private var startImmediately: Boolean = false
    /**
     * Position in seconds used by the seek bar; onStopTracking multiplies it by 1000 to get the
     * seek target.
     */
    private var playbackSeconds: Int = 0

    /**
     * True only between onStartTracking and onStopTracking, so progress changes from outside a
     * drag are ignored.
     */
    private val seeking = AtomicBoolean()

    /**
     * True only when the id matches the current item and the playing flag is set; a matching id
     * with autoplay off gives false.
     */
    fun isCurrentAsset(itemId: String) =
        currentItem?.uuid == itemId && isAutoPlay()

    override fun getPlaybackSeconds(): Int {
        return playbackSeconds
    }

    fun setPlaybackSeconds(seconds: Int) {
        playbackSeconds = seconds
    }

    fun getCurrentItem() = currentItem

    override fun getAssetId(): String? {
        return dataProvider.playlist?.assetId
    }

    override fun isAutoPlay() = startImmediately

    /**
     * Advances the playlist, then takes the new current item's last position as playbackSeconds
     * before notifying listeners.
     */
    override fun pause() {
        dataProvider.playlist?.run {
            moveToNext()
            current?.let { setPlaybackSeconds(it.lastPositionSec) }
            notifyChanged()
        }
    }

    override fun onPlayerResumed() {
        super.onPlayerResumed()
        // Playback is restored only for an opened item that was playing and has not been
        // explicitly stopped.
        if (currentItem != null && isAutoPlay() && getPlayerState() !is PlayerStateStopped) {
            restorePlayback()
        }
    }

    override fun onPlayerPaused() {
        super.onPlayerPaused()
        val position = currentItem?.lastPositionSec
        if (position != null && isAutoPlay() && getPlayerState() !is PlayerStateStopped) {
            // No stop event is recorded while picture-in-picture is active, because playback
            // continues there.
            if (!getPipVideoManager().isPipActive()) {
                sendAnalyticsEvent(PlaybackState.PlayerStopEvent(position))
            }
        }
    }

    override fun sendAnalyticsEvent(state: PlaybackState) {
        val assetId = getAssetId()
        // Both an asset id and the item's last-location flag are required; otherwise the event is
        // dropped.
        if (assetId != null && currentItem?.isLastLocationEnabled == true) {
            val postEvent = LastLocationEvent(assetId, mapEventType(state), state.position)
            getLastLocationPublisher().publish(postEvent)
        }
    }

    override fun onTimeUpdate(position: Long, duration: Long) {
        getPlayerView().setSpeed(position.toInt())
    }

    override fun restartMedia(mediaPosition: Int?) {
        super.restartMedia(mediaPosition)
        dataProvider.playlist?.run {
            currentItem = openCurrentItem(this)
        }
    }

    // Opens the playlist's current item, offline if it was downloaded.
    private fun openCurrentItem(actions: AssetActions): PlayableItem? {
        // Returns null without opening anything when the playlist has no current item.
        val item = actions.current ?: return null
        if (item.isDownloaded) {
            dataProvider.openAsset(item.assetType, item.uuid, item.lastPositionSec, getItemNumber(item), item.externalAssetId)
        } else {
            dataProvider.openAssetInBackground(
                item.assetType,
                item.uuid,
                item.lastPositionSec,
                getItemNumber(item),
                item.externalAssetId
            )
        }
        return item
    }

    /**
     * For trailers the uuid is parsed as an Int item number; every other asset type uses 0.
     */
    private fun getItemNumber(item: PlayableItem) = when (item.assetType) {
        Asset.AssetType.TRAILER -> {
            item.uuid.toInt()
        }
        else -> 0
    }

    override fun onPlaybackStateChanged(state: PlaybackState) {
        when (state) {
            is PlaybackState.PauseAction -> {
                // Clearing the flag makes isAutoPlay false, so later analytics checks skip this
                // item until it plays again.
                startImmediately = false
                setPlayerState(PlayerStateStopped())
            }

            is PlaybackState.SeekAction -> {
                setPlayerState(PlayerStateLoading())
                getPlayerView().onPause2()
            }

            is PlaybackState.Initialized -> {
                updatePosition(state.position)
                setPlayerState(PlayerStateInitial())
                if (currentItem != null && isAutoPlay() && getPlayerState() !is PlayerStateStopped) {
                    sendAnalyticsEvent(state)
                }
            }

            is PlaybackState.ErrorAction2 -> {
                setPlayerState(PlayerStateError(state.error))
                dataProvider.showError(state.error)
                if (currentItem != null && isAutoPlay() && getPlayerState() !is PlayerStateStopped) {
                    sendAnalyticsEvent(state)
                }
            }

            is PlaybackState.PlayerPlayingEvent -> {
                // Each playing event records the position, but the block below runs only on the
                // first one after a non-scheduled state.
                currentItem?.setPosition(state.position)
                if (getPlayerState() !is PlayerStateScheduled) {
                    setPlayerState(PlayerStateScheduled())
                    dataProvider.setCurrentUrl(currentItem?.uuid)
                    // Set before the analytics check so that isAutoPlay passes for this first
                    // playing event.
                    startImmediately = true
                    if (currentItem != null && isAutoPlay() && getPlayerState() !is PlayerStateStopped) {
                        sendAnalyticsEvent(state)
                    }
                    currentItem?.apply { updatePosition(state.position) }
                }
            }
            is PlaybackState.PlayerStopEvent -> {
                // Stop analytics need an opened item; the flag reset and Stopped state apply even
                // when there is none.
                currentItem?.apply {
                    if (isAutoPlay() && getPlayerState() !is PlayerStateStopped) {
                        sendAnalyticsEvent(state)
                    }
                }
                startImmediately = false
                setPlayerState(PlayerStateStopped())
            }
            is PlaybackState.Paused -> {
                setPlayerState(PlayerStateDelayed(state.delay))
                if (currentItem != null && isAutoPlay() && getPlayerState() !is PlayerStateStopped) {
                    sendAnalyticsEvent(state)
                }
            }
            is PlaybackState.PlayerStartEvent -> {
                // Handled as the end of playback unless the state is already Conditional, so
                // repeated events do not finish the item twice.
                if (getPlayerState() !is PlayerStateConditional) {
                    onPlaybackFinished()
                    startImmediately = false
                    // The finished item's position is reset to 0, so reopening it starts from the
                    // beginning.
                    currentItem?.run { setPosition(0) }
                    val playerState = nextEpisodeState()
                    setPlayerState(playerState)
                    if (playerState is PlayerStateError) {
                        // Only error outcomes are shown; a Conditional result just becomes the new
                        // state.
                        dataProvider.showError(playerState.playerErrorType)
                    }
                }
            }
            else -> {
                Logger.warn("AssetDetailStateHolder caught state: $state")
            }
        }
    }

    /**
     * Returns true only when an item exists and its stored position differs, e.g. stored 90 with
     * position 90 gives false and changes nothing.
     */
    private fun updatePosition(position: Int): Boolean {
        currentItem?.run {
            if (lastPositionSec != position) {
                setPosition(position)
                return true
            }
        }
        return false
    }

    override fun clearCurrent() {
        dataProvider.playlist?.run { currentItem = null }
    }

    /**
     * Only episodes look ahead. A next item that is playable or free gives Conditional(true); one
     * that exists but is neither gives NextEpisodeNotAvailableError; no next item gives
     * NoNextEpisodeError; any other type gives Conditional(false). isPlayable here means only that
     * a next item exists.
     */
    private fun nextEpisodeState(): PlayerStateListener {
        return if (currentItem?.assetType == Asset.AssetType.EPISODE) {
            val nextEpisode = dataProvider.playlist?.nextItem
            val isPlayable = nextEpisode != null
            val canStream = nextEpisode?.isPlayable == true
            val isFree = nextEpisode?.isFree ?: false

            if (isPlayable && (canStream || isFree)) {
                PlayerStateConditional(true)
            } else if (isPlayable) {
                PlayerStateError(
                    NextEpisodeNotAvailableError(
                        nextEpisode?.uuid,
                        nextEpisode?.title
                    )
                )
            } else {
                PlayerStateError(NoNextEpisodeError())
            }
        } else {
            PlayerStateConditional(false)
        }
    }

    override fun onStartTracking(seekBar: SeekBarView, progress: Int) {
        // A second start while already seeking leaves the flag set.
        seeking.compareAndSet(false, true)
        getPlayerState().onSeekStart(this)
    }

    override fun onStopTracking(seekBar: SeekBarView, progress: Int) {
        // Only the call that clears the flag seeks, e.g. playbackSeconds 75 seeks to 75000 ms; a
        // stop without a matching start does nothing.
        if (seeking.compareAndSet(true, false)) {
            getPlayerView().seekTo((getPlaybackSeconds() * 1000).toLong())
            getPlayerState().onSeekEnd(this)
        }
    }

    override fun onProgressChanged(seekBar: SeekBarView, progress: Int, fromUser: Boolean) {
        if (seeking.get()) {
            setPlaybackSeconds(progress)
            getPlayerView().setDuration(progress)
        }
    }

    override fun onSeek(position: Long) {
        // Milliseconds are truncated to seconds, e.g. 90500 becomes 90; no seek is issued if the
        // item is already at that second.
        val positionSec = (position / 1000).toInt()
        if (updatePosition(positionSec)) {
            setPlaybackSeconds(positionSec)
            getPlayerView().seekTo(position)
        }
    }

    override fun setPlaying(playing: Boolean) {
        val enabled = dataProvider.playlist?.canLock() == true
        val assetType =  dataProvider.playlist?.current?.assetType
        val noTrailer = assetType != Asset.AssetType.TRAILER
        // While playing, the view is locked when the playlist allows locking and the item is not a
        // trailer; while paused, it is locked only if the info view is also visible.
        val needLock = if (playing) {
            enabled && noTrailer
        } else {
            infoViewVisible() && enabled
        }

        getPlayerView().setLocked(needLock)
        getPlayerView().setPlaying(playing)
    }

    override fun setTitle(itemId: String) {
        dataProvider.playlist?.run {
            val item = current
            // The outgoing item's progress is saved before select changes current, but only while
            // playback is scheduled.
            if (getPlayerState() is PlayerStateScheduled && item != null) {
                saveProgress()
            }
            select(itemId)
            // The newly selected item's last position becomes the seek-bar position.
            current?.lastPositionSec?.also { setPlaybackSeconds(it) }
            notifyChanged()
        }
    }

    override fun release() {
        super.release()
        dataProvider.playlist?.run {
            // Runs only when a playlist exists; after the view is released, the current item is
            // reopened so currentItem matches what was opened.
            getPlayerView().setFullscreen(dataProvider.isOfflineMode())
            getPlayerView().release()

            currentItem = openCurrentItem(this)
        }
    }

    override fun stop() {
        super.stop()
        getPlayerView().setFullscreen(dataProvider.isOfflineMode())
    }
}
