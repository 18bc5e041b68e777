/*
 * Supplies a DownloadPlayerPlugin, built by PlayerModule2 from the DownloadTracker and
 * CacheSourceFactory, in that order; a null plugin from the module throws NullPointerException
 * before any caller sees it.
 */
package app.di2;

import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker;
import app.download2.DownloadPlayerPlugin;
import app.offline.CacheSourceFactory;

public abstract class DownloadTrackerProvider implements dagger.internal.Factory {
    public static DownloadPlayerPlugin provide(PlayerModule2 playerModule2, DownloadTracker downloadTracker, CacheSourceFactory cacheSourceFactory) {
        return (DownloadPlayerPlugin) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.provideDownloadPlayerPlugin(downloadTracker, cacheSourceFactory));
    }
}
