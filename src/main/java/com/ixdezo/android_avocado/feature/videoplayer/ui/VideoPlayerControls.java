/*
 * Interface a player controls view implements on top of LiveUIController and PlayerInfoRenderer.
 * It groups setters that show, hide, enable or disable buttons, seek bar, cast, subtitles and live
 * mode, setters for Kotlin callbacks and click listeners, show and hide calls, and readers for the
 * current UI mode and info state. The nested ControlUIModeDefaults applies a default for
 * hasLiveBadge before it forwards to setControlUIMode.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui;

import tv.oneplusone.player.ui.mobile.seekbar.PreviewLoader;

import android.view.View;

import java.util.List;

import app.asset2.PlayButtonState;

import com.ixdezo.android_avocado.feature.live.model.SelectedChannel;

import playerinfo.PlayerInfoRenderer;

import tv.oneplusone.player.mobile.seekbar.SeekBarView;

import com.ixdezo.android_avocado.feature.videoplayer.control.button.PlayerViewControl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Implementations must also satisfy LiveUIController and PlayerInfoRenderer.
 */
public interface VideoPlayerControls extends LiveUIController, PlayerInfoRenderer {
    void setPosition(long position);

    void setControlUIMode(VideoPlayerLayout.UIMode mode, boolean hasLiveBadge);

    void setPlayPauseVisible(boolean visible);

    void setDoubleTapEnabledFromPlay(boolean enabled);

    void setSeekBarEnabled(boolean enabled);

    void setBackButtonVisible(boolean visible);

    void setMuted(boolean isMuted);

    void setFullscreen(boolean isFullscreen);

    void setProgressVisible(boolean visible);

    void setCastVisible(boolean visible);

    void setSubtitlesVisible(boolean visible);

    void setChromecastEnabled(boolean chromecastEnabled);

    void setAdditionalControls(List<PlayerViewControl> controls);

    void setDoubleTapRippleIcons(boolean enabled);

    void setForwardEnabled(boolean enabled);

    void setRewindEnabled(boolean enabled);

    void setDisabledSeekForwardListener(Function0<Unit> disabledSeekForwardListener);

    void setDisabledDoubleTapListener(Function0<Unit> disableDoubleTapListener);

    void setNextButtonEnabled(boolean enabled);

    void setLiveMode(boolean enabled);

    void setLiveUndetermined(boolean isUndetermined);

    void setPreviewBarListener(SeekBarView.SeekBarProgressListener previewBarListener);

    void setCustomControlListener(View.OnClickListener customControlListener);

    void showError();

    void showBuffering();

    void showControls();

    boolean isControlsVisible();

    void hideControls();

    void setAssetInfo(SelectedChannel channel, String title, String startTime, String endTime, boolean hasFullTVSchedule);

    void setAssetTitle(String title);

    void setAssetSubtitle(String subtitle);

    void hidePreview();

    void setPreviewLoader(PreviewLoader previewLoader);

    void setLoading(boolean visible);

    void setSubtitlesToggleState(SubtitlesToggleState state);

    VideoPlayerLayout.UIMode getControlUIMode();

    boolean getInfoState();

    void setThumbnailSource(PlayButtonState state);

    /**
     * Nested marker interface with no methods.
     */
    interface ControlsListener {

    }

    /**
     * Abstract holder for one static forwarder; it is never instantiated and holds no state.
     */
    abstract class ControlUIModeDefaults {
        /**
         * Lets a caller leave out hasLiveBadge by setting a bit in mask instead of choosing a
         * value; uIMode is always passed through as given.
         */
        public static void setControlUIMode(VideoPlayerControls videoPlayerControls, VideoPlayerLayout.UIMode uIMode, boolean hasLiveBadge, int mask, Object superCallMarker) {
            // A non-null superCallMarker is rejected, so this path cannot serve a super call.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setControlUIMode");
            }
            // Only the bit with value 2 matters: mask 2 or 3 forces hasLiveBadge to true whatever
            // was passed, while mask 0 or 1 keeps the passed value.
            if ((mask & 2) != 0) {
                hasLiveBadge = true;
            }
            // The interface method gets the resolved pair, so implementations never see the mask.
            videoPlayerControls.setControlUIMode(uIMode, hasLiveBadge);
        }
    }
}
