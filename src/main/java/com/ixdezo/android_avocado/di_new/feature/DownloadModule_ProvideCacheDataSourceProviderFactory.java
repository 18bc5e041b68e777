/*
 * Supplies a CacheDataSourceProvider from DownloadModule, feeding it a CacheProvider and a
 * FallbackStorageDeserializer. Both dependencies come through Providers that are read on each
 * get(), so nothing is shared between calls unless those Providers themselves return the same
 * object. The static method is the one place that calls the module and enforces a non-null result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheProvider;
import com.ixdezo.android_avocado.downloads.storage.model.FallbackStorageDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvideCacheDataSourceProviderFactory implements Factory<CacheDataSourceProvider> {
  private DownloadModule module;

  /**
   * Holds a Provider of CacheProvider, not a CacheProvider, and is queried once per get().
   */
  private Provider<CacheProvider> cacheProvider;

  private Provider<FallbackStorageDeserializer> deserializerProvider;

  public DownloadModule_ProvideCacheDataSourceProviderFactory(DownloadModule module,
      Provider<CacheProvider> cacheProvider,
      Provider<FallbackStorageDeserializer> deserializerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.deserializerProvider = deserializerProvider;
  }

  @Override
  public CacheDataSourceProvider get() {
    return provideCacheDataSourceProvider(module, cacheProvider.get(), deserializerProvider.get());
  }

  public static CacheDataSourceProvider provideCacheDataSourceProvider(DownloadModule instance,
      CacheProvider cacheProvider, FallbackStorageDeserializer deserializer) {
    // A null module result becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSourceProvider(cacheProvider, deserializer));
  }
}
