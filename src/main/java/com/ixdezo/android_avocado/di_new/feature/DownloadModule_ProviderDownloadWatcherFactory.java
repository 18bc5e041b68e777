/*
 * Supplies a DownloadStorageWatcher that DownloadModule builds from the ExoPlayer DownloadManager,
 * a DownloadErrorHandler, a DownloadStorageManager and a FallbackStorageDeserializer. The four
 * dependencies are held as Providers and resolved on each get() in that order. They are then
 * passed with the module to the static provideDownloadStorageWatcher, which calls the module's
 * method of the same name and turns a null result into an exception. No watcher is retained
 * between calls.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;
import com.ixdezo.android_avocado.downloads.storage.model.FallbackStorageDeserializer;
import com.ixdezo.android_avocado.downloads.tracker.DownloadStorageWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProviderDownloadWatcherFactory implements Factory<DownloadStorageWatcher> {
  private DownloadModule module;

  /**
   * Yields ExoPlayer's offline DownloadManager, a library class rather than one of this app's own.
   */
  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DownloadErrorHandler> errorHandlerProvider;

  private Provider<DownloadStorageManager> storageManagerProvider;

  private Provider<FallbackStorageDeserializer> deserializerProvider;

  public DownloadModule_ProviderDownloadWatcherFactory(DownloadModule module,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadErrorHandler> errorHandlerProvider,
      Provider<DownloadStorageManager> storageManagerProvider,
      Provider<FallbackStorageDeserializer> deserializerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.deserializerProvider = deserializerProvider;
  }

  @Override
  public DownloadStorageWatcher get() {
    // Left-to-right evaluation resolves the download manager, the error handler, the storage
    // manager and then the deserializer; a failure in one skips the later ones.
    return provideDownloadStorageWatcher(module, downloadManagerProvider.get(), errorHandlerProvider.get(), storageManagerProvider.get(), deserializerProvider.get());
  }

  public static DownloadStorageWatcher provideDownloadStorageWatcher(DownloadModule instance,
      DownloadManager downloadManager, DownloadErrorHandler errorHandler,
      DownloadStorageManager storageManager, FallbackStorageDeserializer deserializer) {
    // A null module result becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadStorageWatcher(downloadManager, errorHandler, storageManager, deserializer));
  }
}
