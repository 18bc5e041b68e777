/*
 * Produces the DownloadStorageManager by combining a DownloadStorageProvider and
 * DeviceStorageStats through DownloadModule.provideDownloadStorageManager. The factory holds only
 * the module and the two providers, so every get() resolves both inputs and calls the module
 * method again.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.storage.DeviceStorageStats;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadStorageManagerFactory implements Factory<DownloadStorageManager> {
  private DownloadModule module;

  private Provider<DownloadStorageProvider> downloadStorageProvider;

  private Provider<DeviceStorageStats> deviceStorageStatsProvider;

  public DownloadModule_ProvidesDownloadStorageManagerFactory(DownloadModule module,
      Provider<DownloadStorageProvider> downloadStorageProvider,
      Provider<DeviceStorageStats> deviceStorageStatsProvider) {
    this.module = module;
    this.downloadStorageProvider = downloadStorageProvider;
    this.deviceStorageStatsProvider = deviceStorageStatsProvider;
  }

  @Override
  public DownloadStorageManager get() {
    // The storage provider is resolved before the device stats. An exception from either aborts
    // the call before a DownloadStorageManager is built.
    return provideDownloadStorageManager(module, downloadStorageProvider.get(), deviceStorageStatsProvider.get());
  }

  public static DownloadStorageManager provideDownloadStorageManager(DownloadModule instance,
      DownloadStorageProvider downloadStorageProvider, DeviceStorageStats deviceStorageStats) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // dependents never receive a null storage manager.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadStorageManager(downloadStorageProvider, deviceStorageStats));
  }
}
