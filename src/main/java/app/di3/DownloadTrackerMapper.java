package app.di3;

import androidx.media3.exoplayer.offline.e_2;

import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker2;
import com.ixdezo.android_avocado.downloads.tracker.ProgressTracker;

import Ti.c_2;
import Ti.d_2;

public abstract class DownloadTrackerMapper implements d_2 {

    /**
     * Gets the module's progress updater for these two inputs and casts it to ProgressTracker; any
     * other non-null type throws here.
     */
    public static ProgressTracker resolveTracker(DownloadModule module, e_2 offlineComponent, DownloadTracker2 downloadTracker2) {
        return (ProgressTracker) c_2.c(module.provideDownloadProgressUpdater(offlineComponent, downloadTracker2));
    }
}
