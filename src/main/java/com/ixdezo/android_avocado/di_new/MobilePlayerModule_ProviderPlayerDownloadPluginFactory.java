/*
 * Provides the DownloadPlayerPlugin, the same type the plugin manager factory in this package
 * takes. It resolves a DownloadTracker and a CacheDataSourceProvider and passes them to
 * MobilePlayerModule.provideDownloadPlayerPlugin. get() repeats both lookups on each call, and a
 * null plugin causes an exception.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider;
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.download.DownloadPlayerPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProviderPlayerDownloadPluginFactory implements Factory<DownloadPlayerPlugin> {
  private MobilePlayerModule module;

  private Provider<DownloadTracker> downloadTrackerProvider;

  /**
   * Holds a Provider wrapping a CacheDataSourceProvider, not the source provider itself; get()
   * unwraps it on each call.
   */
  private Provider<CacheDataSourceProvider> cacheDataSourceProvider;

  public MobilePlayerModule_ProviderPlayerDownloadPluginFactory(MobilePlayerModule module,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<CacheDataSourceProvider> cacheDataSourceProvider) {
    this.module = module;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public DownloadPlayerPlugin get() {
    // The tracker is requested first, then the cache source, following the argument order.
    return provideDownloadPlayerPlugin(module, downloadTrackerProvider.get(), cacheDataSourceProvider.get());
  }

  public static DownloadPlayerPlugin provideDownloadPlayerPlugin(MobilePlayerModule instance,
      DownloadTracker downloadTracker, CacheDataSourceProvider cacheDataSourceProvider) {
    DownloadPlayerPlugin result = instance.provideDownloadPlayerPlugin(downloadTracker, cacheDataSourceProvider);
    // A null plugin becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
