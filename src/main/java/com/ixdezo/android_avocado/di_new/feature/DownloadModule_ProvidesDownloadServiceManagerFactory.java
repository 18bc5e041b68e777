/*
 * Yields the DownloadServiceManager that DownloadModule builds from an Android Context and a
 * DataSourceFactoryProvider, both of which get() pulls from their providers.
 */
package com.ixdezo.android_avocado.di_new.feature;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider;
import tv.oneplusone.player.download.DownloadServiceManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadServiceManagerFactory implements Factory<DownloadServiceManager> {
  private DownloadModule module;

  private Provider<Context> contextProvider;

  private Provider<DataSourceFactoryProvider> dataSourceFactoryProvider;

  public DownloadModule_ProvidesDownloadServiceManagerFactory(DownloadModule module,
      Provider<Context> contextProvider,
      Provider<DataSourceFactoryProvider> dataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DownloadServiceManager get() {
    // The Context is obtained first, then the DataSourceFactoryProvider. Neither is stored, so
    // each get() works with whatever those providers return at that moment.
    return provideDownloadServiceManager(module, contextProvider.get(), dataSourceFactoryProvider.get());
  }

  public static DownloadServiceManager provideDownloadServiceManager(DownloadModule instance,
      Context context, DataSourceFactoryProvider dataSourceFactoryProvider) {
    // Callers that already have both arguments can use this static method directly; a null result
    // from provideDownloadServiceManager throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadServiceManager(context, dataSourceFactoryProvider));
  }
}
