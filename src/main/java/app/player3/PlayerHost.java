/*
 * Gives collaborators one playback setup's player, view, state, volume and analytics objects, lets
 * them register and unregister ExoPlayableInfo listeners, and exposes the session's own listener
 * separately.
 */
package app.player3;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.player.settings.ExoPlayableInfo;

import events.EventEmitter;

import playback.PlaybackStateSource;

public interface PlayerHost {

    ExoPlayer getExoPlayer();

    PlaybackStateSource getPlaybackState();

    PlayerStateHolder getController();

    VolumeListener getVolumeListener();

    int getRepeatMode();

    EventEmitter getAnalytics();

    PlayerView getPlayerView();

    void addListener(ExoPlayableInfo listener);

    void removeListener(ExoPlayableInfo listener);

    ExoPlayableInfo getSessionListener();
}
