/*
 * Supplies DeviceStorageStats that DownloadModule builds from an Android Context, resolving the
 * Context on every get() and rejecting a null module result with NullPointerException.
 */
package com.ixdezo.android_avocado.di_new.feature;

import android.content.Context;

import com.ixdezo.android_avocado.downloads.storage.DeviceStorageStats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDeviceStorageStatsFactory implements Factory<DeviceStorageStats> {
  private DownloadModule module;

  /**
   * Queried on every get(); no Context is stored in this class.
   */
  private Provider<Context> contextProvider;

  public DownloadModule_ProvidesDeviceStorageStatsFactory(DownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceStorageStats get() {
    return provideDeviceStorageStats(module, contextProvider.get());
  }

  /**
   * Can be called directly with a Context already in hand, which bypasses the Provider but keeps
   * the null check on the result.
   */
  public static DeviceStorageStats provideDeviceStorageStats(DownloadModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStorageStats(context));
  }
}
