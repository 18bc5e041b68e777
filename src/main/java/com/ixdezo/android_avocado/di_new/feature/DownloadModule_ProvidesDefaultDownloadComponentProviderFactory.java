/*
 * Supplies a DownloadComponentProvider that DownloadModule assembles from six inputs: an Android
 * Context, a DataSourceFactoryProvider, a DownloadPendingIntentProvider, a DownloadPreference, a
 * CurrentDownloadCacheProvider and a CacheDataSourceProvider. Each input is held as a Provider and
 * resolved on every get(), in the order the fields are declared. The static method then calls the
 * module and null-checks the result. Because all six inputs are resolved again on each call, the
 * object produced reflects whatever those Providers return at that moment, and nothing is retained
 * here.
 */
package com.ixdezo.android_avocado.di_new.feature;

import android.content.Context;

import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CurrentDownloadCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider;
import tv.oneplusone.player.download.DownloadComponentProvider;
import tv.oneplusone.player.download.DownloadPendingIntentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDefaultDownloadComponentProviderFactory implements Factory<DownloadComponentProvider> {
  private DownloadModule module;

  private Provider<Context> contextProvider;

  /**
   * A Provider whose value, a DataSourceFactoryProvider, is passed to the module unchanged.
   */
  private Provider<DataSourceFactoryProvider> dataSourceFactoryProvider;

  private Provider<DownloadPendingIntentProvider> pendingIntentProvider;

  private Provider<DownloadPreference> preferenceProvider;

  private Provider<CurrentDownloadCacheProvider> currentCacheProvider;

  private Provider<CacheDataSourceProvider> cacheDataSourceProvider;

  /**
   * Parameters follow the same order as create and the static method; because every type differs,
   * a swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public DownloadModule_ProvidesDefaultDownloadComponentProviderFactory(DownloadModule module,
      Provider<Context> contextProvider,
      Provider<DataSourceFactoryProvider> dataSourceFactoryProvider,
      Provider<DownloadPendingIntentProvider> pendingIntentProvider,
      Provider<DownloadPreference> preferenceProvider,
      Provider<CurrentDownloadCacheProvider> currentCacheProvider,
      Provider<CacheDataSourceProvider> cacheDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.pendingIntentProvider = pendingIntentProvider;
    this.preferenceProvider = preferenceProvider;
    this.currentCacheProvider = currentCacheProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static DownloadModule_ProvidesDefaultDownloadComponentProviderFactory create(
      DownloadModule module, Provider<Context> contextProvider,
      Provider<DataSourceFactoryProvider> dataSourceFactoryProvider,
      Provider<DownloadPendingIntentProvider> pendingIntentProvider,
      Provider<DownloadPreference> preferenceProvider,
      Provider<CurrentDownloadCacheProvider> currentCacheProvider,
      Provider<CacheDataSourceProvider> cacheDataSourceProvider) {
    return new DownloadModule_ProvidesDefaultDownloadComponentProviderFactory(module, contextProvider, dataSourceFactoryProvider, pendingIntentProvider, preferenceProvider, currentCacheProvider, cacheDataSourceProvider);
  }

  @Override
  public DownloadComponentProvider get() {
    // The six Providers are queried left to right: context, data source factory, pending intent,
    // preference, current cache and cache data source. An exception from one leaves the rest
    // unqueried.
    return provideDownloadComponentProvider(module, contextProvider.get(), dataSourceFactoryProvider.get(), pendingIntentProvider.get(), preferenceProvider.get(), currentCacheProvider.get(), cacheDataSourceProvider.get());
  }

  /**
   * The factory is named for a default download component provider; the module method it calls is
   * provideDownloadComponentProvider.
   */
  public static DownloadComponentProvider provideDownloadComponentProvider(
      DownloadModule instance, Context context,
      DataSourceFactoryProvider dataSourceFactoryProvider,
      DownloadPendingIntentProvider pendingIntentProvider,
      DownloadPreference preference, CurrentDownloadCacheProvider currentCacheProvider,
      CacheDataSourceProvider cacheDataSourceProvider) {
    // Throws NullPointerException if the module returns null, so a DownloadComponentProvider
    // obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadComponentProvider(context, dataSourceFactoryProvider, pendingIntentProvider, preference, currentCacheProvider, cacheDataSourceProvider));
  }
}
