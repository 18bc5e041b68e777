/*
 * Supplies the DownloadUpdater that DownloadModule builds from the DownloadRepository and the
 * DownloadApi network interface; get() resolves both and passes them through the null-checking
 * static helper.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.wildfire.network.api.DownloadApi;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadUpdaterFactory implements Factory<DownloadUpdater> {
  private DownloadModule module;

  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<DownloadApi> downloadApiProvider;

  public DownloadModule_ProvidesDownloadUpdaterFactory(DownloadModule module,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DownloadApi> downloadApiProvider) {
    this.module = module;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.downloadApiProvider = downloadApiProvider;
  }

  @Override
  public DownloadUpdater get() {
    // The repository is resolved before the API, and nothing is cached between calls, so each
    // get() asks both providers and the module method again.
    return provideDownloadUpdater(module, downloadRepositoryProvider.get(), downloadApiProvider.get());
  }

  public static DownloadUpdater provideDownloadUpdater(DownloadModule instance,
      DownloadRepository downloadRepository, DownloadApi downloadApi) {
    // This static method does no lookup of its own; it forwards the given values and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadUpdater(downloadRepository, downloadApi));
  }
}
