package tv.oneplusone.player.mobile.state;

public interface PlayerControls {

    void play();
    void pause();
    void stop();
    void hideControls();
    void showControls();
    void restartMedia(Integer startMs);

    void setLooping(boolean looping);
    void setMuted(boolean muted);
    void setTitle(String title);
    void setFullscreen(boolean fullscreen);
    void seekToStart();
    void setPlaying(boolean value);

    void release();

    void setSubtitlesEnabled(boolean enable);

    public static abstract class DefaultImpls {

        /**
         * Bit 0 of mask set means the caller omitted startMs, so null is passed on. A non-null
         * superCallMarker is rejected as an unsupported super call.
         */
        public static void restartMedia(PlayerControls controls, Integer startMs, int mask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: restartMedia");
            }
            if ((mask & 1) != 0) {
                startMs = null;
            }

            controls.restartMedia(startMs);
        }
    }
}
