/*
 * Creates the DownloadTracker from seven collaborators: the DownloadUpdater, an error handler, the
 * ExoPlayer DownloadManager, two storage watchers, the DownloadProgressUpdater and a cache data
 * source provider. get() resolves each one through its provider, and the static helper forwards
 * all seven to DownloadModule.provideDownloadTracker. The returned tracker is null-checked before
 * it leaves the factory.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider;
import com.ixdezo.android_avocado.downloads.tracker.DownloadProgressUpdater;
import com.ixdezo.android_avocado.downloads.tracker.DownloadStorageWatcher;
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker;
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater;
import com.ixdezo.android_avocado.downloads.tracker.ExternalStorageWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadTrackerFactory implements Factory<DownloadTracker> {
  private DownloadModule module;

  /**
   * Each provider field is set once in the constructor and read only in get(), so none of them is
   * invoked until a tracker is requested.
   */
  private Provider<DownloadUpdater> downloadUpdaterProvider;

  private Provider<DownloadErrorHandler> downloadErrorHandlerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DownloadStorageWatcher> downloadStorageWatcherProvider;

  private Provider<ExternalStorageWatcher> externalStorageWatcherProvider;

  private Provider<DownloadProgressUpdater> downloadProgressUpdaterProvider;

  private Provider<CacheDataSourceProvider> cacheDataSourceProvider;

  public DownloadModule_ProvidesDownloadTrackerFactory(DownloadModule module,
      Provider<DownloadUpdater> downloadUpdaterProvider,
      Provider<DownloadErrorHandler> downloadErrorHandlerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadStorageWatcher> downloadStorageWatcherProvider,
      Provider<ExternalStorageWatcher> externalStorageWatcherProvider,
      Provider<DownloadProgressUpdater> downloadProgressUpdaterProvider,
      Provider<CacheDataSourceProvider> cacheDataSourceProvider) {
    // The constructor only stores references and calls no provider, so creating this factory
    // builds nothing in the download graph.
    this.module = module;
    this.downloadUpdaterProvider = downloadUpdaterProvider;
    this.downloadErrorHandlerProvider = downloadErrorHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadStorageWatcherProvider = downloadStorageWatcherProvider;
    this.externalStorageWatcherProvider = externalStorageWatcherProvider;
    this.downloadProgressUpdaterProvider = downloadProgressUpdaterProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public DownloadTracker get() {
    // Arguments evaluate left to right: updater, error handler, manager, storage watcher, external
    // watcher, progress updater, cache provider. If, for example, the third provider throws, the
    // last four are never asked and no tracker is built.
    return provideDownloadTracker(module, downloadUpdaterProvider.get(), downloadErrorHandlerProvider.get(), downloadManagerProvider.get(), downloadStorageWatcherProvider.get(), externalStorageWatcherProvider.get(), downloadProgressUpdaterProvider.get(), cacheDataSourceProvider.get());
  }

  public static DownloadTracker provideDownloadTracker(DownloadModule instance,
      DownloadUpdater downloadUpdater, DownloadErrorHandler downloadErrorHandler,
      DownloadManager downloadManager, DownloadStorageWatcher downloadStorageWatcher,
      ExternalStorageWatcher externalStorageWatcher,
      DownloadProgressUpdater downloadProgressUpdater,
      CacheDataSourceProvider cacheDataSourceProvider) {
    // Values are handed over in the order the module method takes them; a null tracker from it
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadTracker(downloadUpdater, downloadErrorHandler, downloadManager, downloadStorageWatcher, externalStorageWatcher, downloadProgressUpdater, cacheDataSourceProvider));
  }
}
