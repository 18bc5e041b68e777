/*
 * Contract for a player control panel: playback commands, state setters for the panel's display,
 * show and hide with optional animation, and lifecycle hooks. DefaultImpls holds static helpers
 * that take the controls as an explicit receiver.
 */
package app.player.controls;

import player.settings.BaseView;

public interface PlayerControls extends BaseView {
    void setLive(boolean live);

    void setSpeed(int speed);

    void seekTo(long pos);

    void play();

    void release();

    void onUpdateControlPanel(boolean show, boolean animate);

    void show();

    void hide();

    void pause();

    void reset();

    void setLoading(boolean isLoading);

    void setLocked(boolean isLocked);

    void setFullscreen(boolean isFullscreen);

    void setDuration(long duration);

    void setSubtitlesEnabled(boolean hasSubtitles);

    void setPlaying(boolean isPlaying);

    void onPause2();

    void onResume2();

    void onStop2();

    abstract class DefaultImpls {
        /**
         * The default speed, lock and fullscreen helpers have empty bodies and do nothing.
         */
        public static void defaultSpeed(PlayerControls $this, int speed) {
        }

        public static void defaultLocked(PlayerControls $this, boolean isLocked) {
        }

        // Bit 1 of the mask means animate was omitted and defaults to true.
        public static void onUpdateControlPanel$default(PlayerControls $this, boolean show, boolean animate, int mask, Object handler) {
            // A non-null handler signals a super call with defaults, which this helper refuses by
            // throwing.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onUpdateControlPanel");
            }
            // With mask 2 and animate false the panel is told to animate; with mask 0 the given
            // animate value passes through.
            $this.onUpdateControlPanel(show, (mask & 2) != 0 ? true : animate);
        }

        public static void defaultFullscreen(PlayerControls $this, boolean isFullscreen) {
        }
    }
}
