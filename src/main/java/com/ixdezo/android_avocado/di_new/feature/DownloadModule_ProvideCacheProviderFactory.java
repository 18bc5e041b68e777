/*
 * Supplies a CacheProvider that DownloadModule builds from an Android Context, resolving the
 * Context on every get() and null-checking the module's result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import android.content.Context;

import com.ixdezo.android_avocado.downloads.storage.cache.CacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvideCacheProviderFactory implements Factory<CacheProvider> {
  private DownloadModule module;

  private Provider<Context> contextProvider;

  /**
   * Unlike the static provideCacheProvider, the constructor takes the context provider first and
   * the module second, so callers must pass arguments in this order.
   */
  public DownloadModule_ProvideCacheProviderFactory(Provider<Context> contextProvider,
      DownloadModule module) {
    this.contextProvider = contextProvider;
    this.module = module;
  }

  @Override
  public CacheProvider get() {
    return provideCacheProvider(module, contextProvider.get());
  }

  public static CacheProvider provideCacheProvider(DownloadModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheProvider(context));
  }
}
