package app.di2;

import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker;
import app.download2.DownloadPlayerPlugin;
import app.offline.CacheSourceFactory;

public abstract class DownloadTrackerProvider implements Ti.d_2 {
    /**
     * Builds a DownloadPlayerPlugin; downloadTracker and cacheSourceFactory are passed through in
     * this order.
     */
    public static DownloadPlayerPlugin provide(PlayerModule2 playerModule2, DownloadTracker downloadTracker, CacheSourceFactory cacheSourceFactory) {
        return (DownloadPlayerPlugin) Ti.c_2.c(playerModule2.provideDownloadPlayerPlugin(downloadTracker, cacheSourceFactory));
    }
}
