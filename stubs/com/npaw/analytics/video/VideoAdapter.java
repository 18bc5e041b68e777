// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw.analytics.video;

public class VideoAdapter {
    private PlayerAdapter<?> playerAdapter;
    private final VideoOptions options;

    public VideoAdapter(PlayerAdapter<?> playerAdapter, VideoOptions options) {
        this.playerAdapter = playerAdapter;
        this.options = options;
    }

    public VideoOptions getOptions() {
        return options;
    }

    /** Lets go of the player. */
    public void destroy() {
        playerAdapter = null;
    }

    @Override
    public String toString() {
        return "VideoAdapter(" + playerAdapter + ")";
    }
}
