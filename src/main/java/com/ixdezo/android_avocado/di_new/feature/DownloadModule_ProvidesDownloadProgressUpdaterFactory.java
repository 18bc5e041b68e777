/*
 * Assembles a DownloadProgressUpdater from a DownloadManager and a DownloadUpdater. get() resolves
 * both through their providers, and the static helper passes them to
 * DownloadModule.provideDownloadProgressUpdater and null-checks the result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.ixdezo.android_avocado.downloads.tracker.DownloadProgressUpdater;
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
public final class DownloadModule_ProvidesDownloadProgressUpdaterFactory implements Factory<DownloadProgressUpdater> {
  private DownloadModule module;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DownloadUpdater> downloadUpdaterProvider;

  public DownloadModule_ProvidesDownloadProgressUpdaterFactory(DownloadModule module,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUpdater> downloadUpdaterProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadUpdaterProvider = downloadUpdaterProvider;
  }

  @Override
  public DownloadProgressUpdater get() {
    // Java evaluates arguments left to right, so the DownloadManager provider runs before the
    // DownloadUpdater provider. If the first one throws, the second is never asked and the module
    // method does not run.
    return provideDownloadProgressUpdater(module, downloadManagerProvider.get(), downloadUpdaterProvider.get());
  }

  public static DownloadProgressUpdater provideDownloadProgressUpdater(DownloadModule instance,
      DownloadManager downloadManager, DownloadUpdater downloadUpdater) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadProgressUpdater(downloadManager, downloadUpdater));
  }
}
