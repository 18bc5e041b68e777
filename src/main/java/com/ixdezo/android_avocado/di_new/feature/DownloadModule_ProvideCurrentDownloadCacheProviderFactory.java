/*
 * Supplies a CurrentDownloadCacheProvider that DownloadModule builds from three inputs: a
 * DownloadPreference, a DownloadStorageProvider and a CacheProvider. Each input sits behind its
 * own Provider, and get() resolves all three in that order before delegating to the static method.
 * That method calls the module and converts a null result into an exception. No instance is held
 * between get() calls.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CurrentDownloadCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvideCurrentDownloadCacheProviderFactory implements Factory<CurrentDownloadCacheProvider> {
  private DownloadModule module;

  private Provider<DownloadPreference> preferenceProvider;

  private Provider<DownloadStorageProvider> storageProvider;

  private Provider<CacheProvider> cacheProvider;

  public DownloadModule_ProvideCurrentDownloadCacheProviderFactory(DownloadModule module,
      Provider<DownloadPreference> preferenceProvider,
      Provider<DownloadStorageProvider> storageProvider,
      Provider<CacheProvider> cacheProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CurrentDownloadCacheProvider get() {
    // Arguments are evaluated left to right, first preference, then storage, then cache; an
    // exception from one stops the rest from being resolved.
    return provideCurrentDownloadCacheProvider(module, preferenceProvider.get(), storageProvider.get(), cacheProvider.get());
  }

  public static CurrentDownloadCacheProvider provideCurrentDownloadCacheProvider(
      DownloadModule instance, DownloadPreference preference,
      DownloadStorageProvider storageProvider, CacheProvider cacheProvider) {
    // Guarantees a non-null CurrentDownloadCacheProvider or throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentDownloadCacheProvider(preference, storageProvider, cacheProvider));
  }
}
