/*
 * Supplies an ExternalStorageWatcher that DownloadModule builds from a DownloadStorageProvider and
 * a DownloadRepository. get() resolves the storage provider, then the repository, and delegates to
 * the static method, which forwards to the module and rejects null. Both dependencies are fetched
 * fresh on each call, and no watcher is retained by this class.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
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
public final class DownloadModule_ProvideExternalStorageWatcherFactory implements Factory<ExternalStorageWatcher> {
  private DownloadModule module;

  private Provider<DownloadStorageProvider> storageProvider;

  private Provider<DownloadRepository> repositoryProvider;

  public DownloadModule_ProvideExternalStorageWatcherFactory(DownloadModule module,
      Provider<DownloadStorageProvider> storageProvider,
      Provider<DownloadRepository> repositoryProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalStorageWatcher get() {
    // The storage provider is resolved before the repository; if it throws, the repository
    // Provider is never queried.
    return provideExternalStorageWatcher(module, storageProvider.get(), repositoryProvider.get());
  }

  public static ExternalStorageWatcher provideExternalStorageWatcher(DownloadModule instance,
      DownloadStorageProvider storageProvider, DownloadRepository repository) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalStorageWatcher(storageProvider, repository));
  }
}
