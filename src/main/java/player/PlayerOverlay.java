package player;

/**
 * Visual state of the overlay and the listener for component selections.
 */
public interface PlayerOverlay {
    void setAlpha(float alpha);

    void setBufferingVisible(boolean visible);

    void setClickListener(VideoComponentListener listener);

    void setProgress(float progress);

    void setProgressVisible(boolean visible);
}
