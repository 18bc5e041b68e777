/*
 * Interface for setting a player's playback and display options, reaching its overlay, and
 * releasing the player.
 */
package player;

public interface PlayerControls {
    void setAutoplay(boolean autoplay);

    void setControlsVisible(boolean visible);

    void setFullscreen(boolean fullscreen);

    void setLooping(boolean looping);

    void setMuted(boolean muted);

    void setPlaybackSpeed(float speed);

    void setSeekEnabled(boolean enabled);

    PlayerOverlay getOverlay();

    void release();
}
