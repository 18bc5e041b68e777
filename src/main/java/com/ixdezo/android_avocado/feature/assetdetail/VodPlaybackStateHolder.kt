/*
 * Turns player engine events into UI player states for the asset detail screen, tracks the current
 * item's position and posts last-location records. syncPlayableItem takes the model's current item
 * and asks the data provider to play or load it, and handleOtherState then keeps
 * playableItem.lastPositionSec and the UI state in step with the events. The preview seek bar
 * brackets a drag with the seekInProgress flag across its start, progress and stop callbacks. Most
 * location saves need the playing flag, so where a save happens relative to setting or clearing
 * that flag decides whether a location is posted.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableModel
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoStateHolder
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayerControlListener
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocation
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber
import tv.oneplusone.player.core.refactor.state.PlayerState
import tv.oneplusone.player.ui.mobile.error.NextEpisodeNotAvailableError
import tv.oneplusone.player.ui.mobile.error.NoNextEpisodeError
import tv.oneplusone.player.ui.mobile.seekbar.PreviewLoader
import tv.oneplusone.player.ui.mobile.seekbar.PreviewView
import tv.oneplusone.player.ui.mobile.state.PlayerStateBuffering
import tv.oneplusone.player.ui.mobile.state.PlayerStateContract
import tv.oneplusone.player.ui.mobile.state.PlayerStateError
import tv.oneplusone.player.ui.mobile.state.PlayerStateFail
import tv.oneplusone.player.ui.mobile.state.PlayerStateFinish
import tv.oneplusone.player.ui.mobile.state.PlayerStateIdle
import tv.oneplusone.player.ui.mobile.state.PlayerStatePaused
import tv.oneplusone.player.ui.mobile.state.PlayerStatePlaying

class VodPlaybackStateHolder(
    private val dataProvider: AssetDetailDataProvider,
    playControlListener: PlayerControlListener,
    pipVideoManager: PipVideoManager,
    changeConfigurationDetector: ChangeConfigurationDetector,
    postLastLocation: (LastLocation) -> Unit,
    freeAccessFeatureProvider: FreeAccessFeatureProvider,
    authRepository: AuthRepository,
    private val infoViewVisible: () -> Boolean,
) : BaseVideoStateHolder(
    playControlListener, dataProvider, pipVideoManager, changeConfigurationDetector, postLastLocation, freeAccessFeatureProvider, authRepository
), PreviewView.OnPreviewChangeListener, PreviewLoader {
    /**
     * Assigned by refresh and restartMedia through syncPlayableItem and cleared by
     * clearPlayableItem; while it is null, position updates and location posts are skipped.
     */
    var playableItem: PlayableItem? = null
        private set
    /**
     * Exposed as seekPositionSecs and changed by preview drags, seekToPosition and item switches;
     * Playing events update the item's position, not this field.
     */
    private var lastPositionSec: Int = 0
    private var playing: Boolean = false
    /**
     * Set when a preview drag starts and cleared when it stops, so progress changes move the
     * position only during a drag, and a stop with no start issues no seek.
     */
    private var seekInProgress = AtomicBoolean(false)

    override val seekPositionSecs: Int
        get() = lastPositionSec
    override fun isStarted(): Boolean = playing

    override val currentItemId: String?
        get() = dataProvider.playableModel?.getCurrentItemUuid()
    fun clearPlayableItem() {
        // The item is cleared only when the data provider has a model; with no model it is kept.
        dataProvider.playableModel?.let { playableItem = null }
    }

    override fun handleOtherState(state: PlayerState) {
        when (state) {
            is PlayerState.Playing -> {
                // The item's position is recorded on every Playing event, before the repeat check
                // below can return.
                playableItem?.lastPositionSec = state.lastPositionSec

                // Repeated Playing events return here, so selection, the playing flag and the save
                // run only on the change into playing.
                if (this.state is PlayerStatePlaying) return
                changeState(PlayerStatePlaying())
                dataProvider.selectContent(playableItem?.uuid)
                playing = true
                // playing was just set, so isStarted() is true here; only the UI state decides.
                if (isStarted() && this.state !is PlayerStateIdle) {
                    playableItem?.lastPositionSec?.also {
                        saveLastLocation(state)
                    }
                }
                updateLastPosition(state.lastPositionSec)
            }
            is PlayerState.Finish -> {
                if (this.state is PlayerStateFinish) return
                // The finish location is saved without the isStarted check, while playing is still
                // set.
                saveFinishLocation()
                playing = false
                // Resetting to 0 means a later syncPlayableItem passes 0 as the stored position
                // for this item.
                playableItem?.lastPositionSec = 0
                resolveFinishState().also {
                    changeState(it)
                    // Only a Fail result, meaning no usable next episode, is also reported to the
                    // data provider.
                    if (it is PlayerStateFail) dataProvider.onPlayerError(it.playerErrorType)
                }
            }
            is PlayerState.Fail -> {
                changeState(PlayerStateFail(state.playerErrorType))
                dataProvider.onPlayerError(state.playerErrorType)
                // The state was just set to Fail, so only the playing flag decides whether a
                // location is posted.
                if (isStarted() && this.state !is PlayerStateIdle) {
                    playableItem?.lastPositionSec?.also {
                        saveLastLocation(state)
                    }
                }
            }
            is PlayerState.Error -> {
                updateLastPosition(state.lastPositionSec)
                changeState(PlayerStateError())
                // The state was just set to Error, so only the playing flag decides here.
                if (isStarted() && this.state !is PlayerStateIdle) {
                    playableItem?.lastPositionSec?.also {
                        saveLastLocation(state)
                    }
                }
            }
            is PlayerState.Idle -> {
                // An engine Idle clears playing without posting a location.
                playing = false
                changeState(PlayerStateIdle())
            }
            is PlayerState.Buffering -> {
                changeState(PlayerStateBuffering())
                playControlListener.onBufferingChanged(true)
            }
            is PlayerState.Pause -> {
                changeState(PlayerStatePaused(state.playOnResume))
                // The state was just set to Paused, so only the playing flag decides here.
                if (isStarted() && this.state !is PlayerStateIdle) {
                    playableItem?.lastPositionSec?.also {
                        saveLastLocation(state)
                    }
                }
            }
            is PlayerState.Stop -> {
                // Saved before playing is cleared; isStarted() reads playing, so swapping the order
                // would skip the save.
                if (isStarted() && this.state !is PlayerStateIdle) {
                    playableItem?.lastPositionSec?.also {
                        saveLastLocation(state)
                    }
                }
                playing = false
                changeState(PlayerStateIdle())
            }
            else -> Timber.w("AssetDetailStateHolder caught state: $state")
        }
    }

    override fun loadPreviewAt(currentPosition: Long, max: Long) {
        // Only the position is forwarded; max is not used.
        playControlListener.onSeekPreview(currentPosition)
    }

    override fun onPreviewStarted(view: PreviewView, progress: Int) {
        // compareAndSet leaves the flag as it is if a drag is already active.
        seekInProgress.compareAndSet(false, true)
        state.onStart(this)
    }

    override fun onPreviewStopped(view: PreviewView, progress: Int) {
        if (seekInProgress.compareAndSet(true, false)) {
            // The last progress value is multiplied by 1000 for the seek; for example, progress 95
            // gives onSeek(95000).
            playControlListener.onSeek((seekPositionSecs * 1000).toLong())
            state.onPrepare(this)
        }
    }

    override fun onPreviewProgressChanged(view: PreviewView, progress: Int, fromUser: Boolean) {
        if (seekInProgress.get()) {
            setLastPositionSec(progress)
            playControlListener.onSeekPreview(progress.toLong())
        }
    }

    /**
     * True only for the loaded item, and only while the playing flag is set.
     */
    fun isCurrentItem(itemId: String) = playableItem?.uuid == itemId && isStarted()

    override fun setCurrentItem(itemId: String) {
        dataProvider.playableModel?.also { model ->
            val currentItem = model.getCurrentItem()
            // The current index is saved only when leaving an item while the UI is in the playing
            // state.
            if (state is PlayerStatePlaying && currentItem != null) {
                model.saveCurrentIndex()
            }
            model.selectItemById(itemId)
            // The seek position takes the newly selected item's stored position; if nothing is
            // selected, the old value stays.
            model.getCurrentItem()?.let {
                lastPositionSec = it.lastPositionSec
            }
            model.publishCurrentItem()
        }
    }

    override fun showNext() {
        dataProvider.playableModel?.also { model ->
            model.moveToNext()
            model.getCurrentItem()?.let {
                lastPositionSec = it.lastPositionSec
            }
            model.publishCurrentItem()
        }
    }

    fun setLastPositionSec(lastPositionSec: Int) {
        this.lastPositionSec = lastPositionSec
    }

    override fun notifyDestroy() {
        super.notifyDestroy()
        // Saves the stop location after the base teardown, only if playback started and the UI is
        // not idle; the lastPositionSec lookup only requires an item to be loaded.
        if (isStarted() && state !is PlayerStateIdle) {
            playableItem?.lastPositionSec?.also {
                saveStopLocation()
            }
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        // With no model, hasNext is false and isNotTrailer is true, so Next stays disabled.
        val hasNext = dataProvider.playableModel?.hasNext() == true
        val isNotTrailer = dataProvider.playableModel?.getCurrentItem()?.assetType != Asset.AssetType.TRAILER
        // With controls enabled, Next needs a following item and a current item that is not a
        // trailer; with controls disabled it is still offered when the info view is visible and a
        // next item exists, for example disabled, info view shown and hasNext true enables Next.
        val shouldEnableNext = if (isEnabled) {
            hasNext && isNotTrailer
        } else infoViewVisible() && hasNext
        playControlListener.onNextAvailabilityChanged(shouldEnableNext)
        playControlListener.onControlsEnabledChanged(isEnabled)
    }

    override fun notifyStop() {
        super.notifyStop()
        if (isStarted() && state !is PlayerStateIdle) {
            // no location is posted while the configuration is changing
            playableItem?.lastPositionSec.takeIf { !changeConfigurationDetector.isChangingConfiguration() }?.also {
                // The Stop event carries the item's stored position, so that position is what gets
                // posted.
                saveLastLocation(PlayerState.Stop(it))
            }
        }
    }

    override fun restartMedia(lastLocationSec: Int?) {
        super.restartMedia(lastLocationSec)
        // The base restart runs first; the model's current item is then synced, which plays or
        // loads it again.
        dataProvider.playableModel?.also { model ->
            playableItem = syncPlayableItem(model)
        }
    }

    override fun refresh() {
        super.refresh()
        dataProvider.playableModel?.also { model ->
            playControlListener.onPreviewAvailabilityChanged(dataProvider.isPlaybackActive())
            playControlListener.onControlsReset()
            playableItem = syncPlayableItem(model)
        }
    }

    override fun stop() {
        super.stop()
        playControlListener.onPreviewAvailabilityChanged(dataProvider.isPlaybackActive())
    }

    override fun seekToPosition(lastPosition: Long) {
        (lastPosition / 1000).toInt().also { newLastPositionSec ->
            if (updateLastPosition(newLastPositionSec)) {
                lastPositionSec = newLastPositionSec
                playControlListener.onSeek(lastPosition)
            }
        }
    }

    private fun updateLastPosition(newLastPositionSec: Int): Boolean {
        val item = playableItem
        // Returns true only when an item is loaded and its stored position actually changed.
        return if (item != null && item.lastPositionSec != newLastPositionSec) {
            item.lastPositionSec = newLastPositionSec
            true
        } else false
    }

    private fun parseStartPosition(item: PlayableItem): Int {
        return when (item.assetType) {
            // For trailers, the uuid parsed as an Int is the start index, and a non-numeric uuid
            // makes toInt throw NumberFormatException; other asset types start at index 0.
            Asset.AssetType.TRAILER -> item.uuid.toInt()
            else -> 0
        }
    }

    private fun syncPlayableItem(playableModel: PlayableModel): PlayableItem? {
        return playableModel.getCurrentItem()?.also {
            // Downloaded items go to playVod and others to loadVod, each with the stored position
            // and start index; the current item is returned, or null when the model has none.
            if (it.isDownloaded) dataProvider.playVod(it.assetType, it.uuid, it.lastPositionSec, parseStartPosition(it), it.externalAssetId)
            else dataProvider.loadVod(it.assetType, it.uuid, it.lastPositionSec, parseStartPosition(it), it.externalAssetId)
        }
    }

    private fun resolveFinishState(): PlayerStateContract.State {
        // Anything that is not an episode ends in a plain Finish with no next item.
        if (playableItem?.assetType != Asset.AssetType.EPISODE) return PlayerStateFinish(false)

        return dataProvider.playableModel?.getNextItem().let {
            // A next episode that is playable or free gives Finish(true), one that is neither
            // gives NextEpisodeNotAvailableError with its uuid and label, and no next item gives
            // NoNextEpisodeError.
            if (it != null && (it.isPlayable || it.isFree)) PlayerStateFinish(true)
            else if (it != null) PlayerStateFail(NextEpisodeNotAvailableError(it.uuid, it.episodeLabel))
            else PlayerStateFail(NoNextEpisodeError())
        }
    }

    override fun saveLastLocation(state: PlayerState) {
        currentItemId?.also { itemId ->
            if (playableItem?.requirePostLastLocation == true) {
                val location = LastLocation(itemId, toLastLocationStatus(state), state.lastPositionSec)
                lastLocationHandler.postLastLocation(location)
            }
        }
    }
}
