/*
 * Builds a ProgressTracker for the dependency graph by handing the offline component and
 * DownloadTracker2 to the DownloadModule's provideDownloadProgressUpdater.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.media3.exoplayer.offline.e_2;

import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker2;
import com.ixdezo.android_avocado.downloads.tracker.ProgressTracker;

import dagger.internal.Factory;

public abstract class DownloadTrackerMapper implements d_2 {

    public static ProgressTracker resolveTracker(DownloadModule module, e_2 offlineComponent, DownloadTracker2 downloadTracker2) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here,
        // so a caller never receives a null tracker.
        return (ProgressTracker) Preconditions.checkNotNullFromProvides(module.provideDownloadProgressUpdater(offlineComponent, downloadTracker2));
    }
}
