/*
 * Exposes a seek bar's progress, maximum and thumb offset. Progress listeners get the view itself
 * with every tracking start, tracking stop and progress change. A separate action listener type
 * has drag start and drag stop callbacks.
 */
package tv.oneplusone.player.mobile.seekbar;

public interface SeekBarView {

    void addListener(SeekBarProgressListener mediaProgressListener);

    int getProgress();

    int getMax();

    int getThumbOffset();

    interface SeekBarProgressListener {

        void onStartTracking(SeekBarView seekBarView, int startProgress);

        void onStopTracking(SeekBarView seekBarView, int stopProgress);

        void onProgressChanged(SeekBarView seekBarView, int pos, boolean fromUser);

    }

    interface SeekBarActionListener {
        void onDragStart();
        void onDragStop();
    }

}
