/*
 * Drives inline video playback on the asset details screen. It takes the current item from the
 * data provider's asset details and starts it online or offline. It then turns player state
 * callbacks into screen states, control updates and saved resume positions. A last location is
 * posted only while an item with a position exists, playback has started and the state is not
 * idle. Seek-bar callbacks work in seconds and are turned into milliseconds for the play control
 * listener, with an atomic flag marking an active drag.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoStateHolder;
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayControlListener;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.player.ExoPlayerController;
import com.ixdezo.android_avocado.player.state.BufferingState;
import com.ixdezo.android_avocado.player.state.EndedState;
import com.ixdezo.android_avocado.player.state.FailState;
import com.ixdezo.android_avocado.player.state.ForbiddenState;
import com.ixdezo.android_avocado.player.state.IdleState;
import com.ixdezo.android_avocado.player.state.PlayerState;
import com.ixdezo.android_avocado.player.state.PlayingState;
import com.ixdezo.android_avocado.player.state.ReadyState;
import com.ixdezo.android_avocado.player.ui.seekbar.SeekBar;
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocation;

import playback.SeekListener;

import freeaccess.FreeAccessFeatureProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import jz.l_2;

import assetdetails.AssetDetails;
import assetdetails.AssetDetailsItem;

import configuration.ChangeConfigurationDetector;

import com.ixdezo.android.domain.repository.auth.AuthRepository;

import provider.AssetDetailsDataProvider;

public final class AssetDetailStateHolder extends BaseVideoStateHolder implements SeekBar.OnSeekBarChangeListener, SeekListener {
    private final AssetDetailsDataProvider dataProvider;
    /**
     * Seek target in seconds. It is filled by drag progress, by onSeekTo, or by the stored
     * position of an item being switched to.
     */
    private int seekPosition;
    /**
     * True only between a touch start and its matching stop; the compare-and-set calls make a stop
     * without a prior start do nothing.
     */
    private AtomicBoolean seeking;
    private AssetDetailsItem currentItem;
    /**
     * Set true on the first move into playing and cleared on idle, stop and end. Every location
     * save requires it, so nothing is posted before playback has begun.
     */
    private boolean isBuffering;

    public AssetDetailStateHolder(AssetDetailsDataProvider dataProvider, PlayControlListener playControlListener, PipVideoManager pipVideoManager, ChangeConfigurationDetector changeConfigurationDetector, l_2 postLastLocation, FreeAccessFeatureProvider freeAccessFeatureProvider, AuthRepository authRepository) {
        super(playControlListener, dataProvider, pipVideoManager, changeConfigurationDetector, postLastLocation, freeAccessFeatureProvider, authRepository);
        this.dataProvider = dataProvider;
        seeking = new AtomicBoolean(false);
    }

    @Override
    public boolean isBuffering() {
        return isBuffering;
    }

    @Override
    protected void restorePlayback() {
        super.restorePlayback();
        AssetDetailsItem assetDetailsItem = currentItem;
        Integer position = assetDetailsItem != null ? assetDetailsItem.getPosition() : null;
        // Uses the same three conditions that gate saves in the state callbacks.
        if (position != null && isBuffering() && !(getState() instanceof IdleState)) {
            saveCurrentLocation();
        }
    }

    @Override
    protected void onPlaybackStopped() {
        super.onPlaybackStopped();
        AssetDetailsItem assetDetailsItem = currentItem;
        Integer position = assetDetailsItem != null ? assetDetailsItem.getPosition() : null;
        if (position != null && isBuffering() && !(getState() instanceof IdleState)) {
            // When the picture-in-picture manager reports isClosePip, the stop is not recorded;
            // otherwise a Stopped state built from the item's stored position is saved.
            if (!getPipVideoManager().isClosePip()) {
                final ExoPlayerController.State.Stopped stopped = new ExoPlayerController.State.Stopped(position);
                saveLastLocation(stopped);
            }
        }
    }

    @Override
    protected void saveLastLocation(ExoPlayerController.State state) {
        // A null content id, as when asset details are not loaded, makes this a no-op.
        String contentId = getContentId();
        if (contentId == null) {
            return;
        }
        AssetDetailsItem assetDetailsItem = currentItem;
        // Items that do not track last location post nothing; the time comes from the base class's
        // conversion of the given state.
        if (assetDetailsItem != null && assetDetailsItem.isLastLocationTracked()) {
            LastLocation lastLocation = new LastLocation(contentId, getCurrentContentTime(state), state.getStateCode());
            getLastLocationPoster().post(lastLocation);
        }
    }

    @Override
    public void onPlayerStateChanged(ExoPlayerController.State state) {

        if (state instanceof ExoPlayerController.State.Idle) {
            // Clearing the flag here blocks later saves until playing starts again.
            isBuffering = false;
            setState(new IdleState());
        } else if (state instanceof ExoPlayerController.State.Buffering) {
            setState(new BufferingState());
            getPlayControlListener().showBuffering();
        } else if (state instanceof ExoPlayerController.State.Fail) {
            ExoPlayerController.State.Fail fail = (ExoPlayerController.State.Fail) state;
            setState(new FailState(fail.getInfoViewType()));
            PlayControlListener.DefaultImpls.showError$default(getPlayControlListener(), fail.getInfoViewType(), null, 2, null);

            // The error is reported to the provider before the save. The guard runs after
            // FailState is set, so the idle test never blocks it.
            dataProvider.onPlaybackError(fail.getInfoViewType());
            AssetDetailsItem item = currentItem;
            Integer requestPosition = item != null ? item.getPosition() : null;
            if (requestPosition != null && isBuffering() && !(getState() instanceof IdleState)) {
                this.saveLastLocation(state);
            }
        } else if (state instanceof ExoPlayerController.State.Forbidden) {
            // The forbidden state's code is stored as the item's position before the save.
            updateItemPosition(state.getStateCode());
            setState(new ForbiddenState());
            AssetDetailsItem item = currentItem;
            Integer requestPosition = item != null ? item.getPosition() : null;
            if (requestPosition != null && isBuffering() && !(getState() instanceof IdleState)) {
                this.saveLastLocation(state);
            }
        } else if (state instanceof ExoPlayerController.State.Playing) {
            if (currentItem != null) {
                // The position follows every Playing callback, including repeated ones that return
                // early below.
                currentItem.setPosition(state.getStateCode());
            }
            // Repeated Playing callbacks stop here, so the content-started notice, the flag and
            // the save happen once per entry into playing.
            if (getState() instanceof PlayingState) {
                return;
            }
            setState(new PlayingState());
            dataProvider.onContentStarted(currentItem != null ? currentItem.getId() : null);
            // Set before the guard so the save on first start passes the flag test.
            isBuffering = true;
            Integer requestPosition = currentItem != null ? currentItem.getPosition() : null;
            if (requestPosition != null && isBuffering() && !(getState() instanceof IdleState)) {
                this.saveLastLocation(state);
            }
            updateItemPosition(state.getStateCode());
        } else if (state instanceof ExoPlayerController.State.Ready) {
            setState(new ReadyState(((ExoPlayerController.State.Ready) state).isPaused()));
            AssetDetailsItem item = currentItem;
            Integer requestPosition = item != null ? item.getPosition() : null;
            if (requestPosition != null && isBuffering() && !(getState() instanceof IdleState)) {
                this.saveLastLocation(state);
            }
        } else if (state instanceof ExoPlayerController.State.Stopped) {
            AssetDetailsItem item = currentItem;
            Integer requestPosition = item != null ? item.getPosition() : null;
            // Saved before switching to IdleState; with the order reversed, the idle test would
            // block this save.
            if (requestPosition != null && isBuffering() && !(getState() instanceof IdleState)) {
                this.saveLastLocation(state);
            }
            isBuffering = false;
            setState(new IdleState());
        } else if (state instanceof ExoPlayerController.State.Ended) {
            // A repeated Ended callback is ignored, so completion is reported once.
            if (getState() instanceof EndedState) {
                return;
            }
            onPlaybackCompleted();
            isBuffering = false;
            if (currentItem != null) {
                // Reset to zero so a replay begins from the start.
                currentItem.setPosition(0);
            }
            setState(resolveNextState());
        } else {
            s00.a_2.a.p("AssetDetailStateHolder caught state: " + state);
        }
    }

    @Override
    public String getContentId() {
        AssetDetails value = dataProvider.getAssetDetails();

        return value != null ? value.getContentId() : null;
    }

    /**
     * An episode ends with the details' next-episode check, or false when details are missing.
     * Trailers and all other or unknown types end with false.
     */
    private PlayerState resolveNextState() {
        Asset.AssetType type = currentItem != null ? currentItem.getAssetType() : null;
        if (type != null) {
            switch (type) {
                case EPISODE:
                    AssetDetails details = dataProvider.getAssetDetails();
                    boolean hasNextEpisode = details != null ? details.hasNextEpisode() : false;
                    return new EndedState(hasNextEpisode);
                case TRAILER:
                    return new EndedState(false);
            }
        }
        return new EndedState(false);
    }

    /**
     * Starts the details' current item through the offline or online play path and returns it.
     * When there is no current item, it plays nothing and returns null.
     */
    private AssetDetailsItem loadItem(AssetDetails data) {
        AssetDetailsItem item = data.getCurrentItem();

        if (item != null) {
            if (item.isOffline()) {
                dataProvider.playOffline(item.getAssetType(), item.getId(), item.getPosition(), parseNumericId(item), item.getExtras());
            } else {
                dataProvider.playOnline(item.getAssetType(), item.getId(), item.getPosition(), parseNumericId(item), item.getExtras());
            }
        }
        return item;
    }

    // Only trailers carry a numeric id; every other type maps to 0.
    private int parseNumericId(AssetDetailsItem item) {
        // A trailer id that is not a decimal integer throws NumberFormatException out of loadItem.
        switch (item.getAssetType()) {
            case TRAILER:
                return Integer.parseInt(item.getId());
            default:
                return 0;
        }
    }

    /**
     * Returns true only when a current item exists and its position really changed; onSeekTo
     * relies on this to skip seeks to the position already stored.
     */
    private boolean updateItemPosition(int position) {
        boolean changed = false;
        if (currentItem != null && currentItem.getPosition() != position) {
            currentItem.setPosition(position);
            changed = true;
        }
        return changed;
    }

    public AssetDetailsItem getCurrentItem() {
        return currentItem;
    }

    @Override
    public int getSeekPosition() {
        return seekPosition;
    }

    public void setSeekPosition(int seekPosition) {
        this.seekPosition = seekPosition;
    }

    @Override
    public void onBufferedPositionChanged(long bufferedPosition, long position) {
        // The playback position argument is unused; only the buffered position is passed on,
        // narrowed to int.
        getPlayControlListener().setBufferedPosition((int) bufferedPosition);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int positionInSeconds, boolean fromUser) {
        // Progress outside a drag is ignored, so programmatic seek-bar updates do not overwrite
        // the seek target.
        if (seeking.get()) {
            setSeekPosition(positionInSeconds);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar, int seekDx) {
        seeking.compareAndSet(false, true);
        // The current screen state decides how a seek start affects playback.
        getState().onSeekStarted(this);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar, int seekPosition) {
        if (seeking.compareAndSet(true, false)) {
            // Turns the dragged seconds into milliseconds, for example 75 becomes 75000.
            getPlayControlListener().seekTo(getSeekPosition() * 1000);
            getState().onSeekFinished(this);
        }
    }

    @Override
    public void onItemChanged(Integer itemIndex) {
        super.onItemChanged(itemIndex);
        AssetDetails data = dataProvider.getAssetDetails();
        if (data != null) {
            currentItem = loadItem(data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AssetDetails data = dataProvider.getAssetDetails();
        if (data != null) {
            // Playback data is set and the player prepared before loadItem starts the item.
            getPlayControlListener().setPlaybackData(dataProvider.getPlaybackData());
            getPlayControlListener().prepare();
            currentItem = loadItem(data);
        }
    }

    @Override
    public void onSeekTo(long position) {
        // Milliseconds to whole seconds, truncating, so 75900 becomes 75. If that equals the
        // stored position, or there is no item, no seek is issued.
        int seekTo = (int) (position / 1000);
        if (updateItemPosition(seekTo)) {
            setSeekPosition(seekTo);
            getPlayControlListener().seekTo(position);
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        getPlayControlListener().setPlaybackData(dataProvider.getPlaybackData());
    }

    @Override
    public void setControlsVisible(boolean isVisible) {
        // Details are read only when showing controls, so hiding them also hides the next button.
        AssetDetails details = isVisible ? dataProvider.getAssetDetails() : null;
        getPlayControlListener().setNextButtonVisible(details != null && details.hasNextEpisode());
        getPlayControlListener().setControlsVisible(isVisible);

    }

    @Override
    public void switchToItem(String itemId) {
        AssetDetails value = dataProvider.getAssetDetails();
        if (value != null) {
            AssetDetailsItem item = value.getCurrentItem();
            // The old item is stopped only while playing. The new selection's stored position then
            // becomes the seek target before listeners are notified.
            if (getState() instanceof PlayingState && item != null) {
                value.stopCurrentItem();
            }
            value.selectItem(itemId);
            item = value.getCurrentItem();
            if (item != null) {
                setSeekPosition(item.getPosition());
            }
            value.notifyItemChanged();
        }
    }

    @Override
    public void playNextItem() {
        AssetDetails value = dataProvider.getAssetDetails();
        if (value != null) {
            // Works like switching, except the details choose the next item; if none results, the
            // seek position keeps its previous value.
            value.selectNextItem();
            AssetDetailsItem item = value.getCurrentItem();
            if (item != null) {
                setSeekPosition(item.getPosition());

            }
            value.notifyItemChanged();
        }
    }

    @Override
    public void releaseContent() {
        AssetDetails value = dataProvider.getAssetDetails();
        if (value != null) {
            getPlayControlListener().release(value);
            // Clearing the item makes every later save guard fail until an item is loaded again.
            currentItem = null;
        }
    }
}
