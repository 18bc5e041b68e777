package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.data.storage.LivePrefs;
import com.ixdezo.android.data.storage.local.LocalCache;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.cache.AppCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds AppCacheManager from four dependencies. Every get() pulls each of them from its provider
 * afresh and calls the module again, so this class never reuses an earlier result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesAppCacheManagerFactory implements Factory<AppCacheManager> {
  private  AppModule module;

  private  Provider<LivePrefs> livePrefsProvider;

  private  Provider<LocalCache> localCacheProvider;

  private  Provider<AssetRepository> assetRepositoryProvider;

  private  Provider<Context> contextProvider;

  public AppModule_ProvidesAppCacheManagerFactory (AppModule module,
      Provider<LivePrefs> livePrefsProvider, Provider<LocalCache> localCacheProvider,
      Provider<AssetRepository> assetRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.livePrefsProvider = livePrefsProvider;
    this.localCacheProvider = localCacheProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppCacheManager get() {
    // Java evaluates arguments left to right, so the providers are queried in the order livePrefs,
    // localCache, assetRepository, context. Reordering them changes which dependency gets resolved
    // first.
    return provideAppCacheManager(module, livePrefsProvider.get(), localCacheProvider.get(), assetRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Arguments go to provideAppCacheManager in the same order this method receives them.
   */
  public static AppCacheManager provideAppCacheManager(AppModule instance,
      LivePrefs livePrefs, LocalCache localCache, AssetRepository assetRepository,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCacheManager(livePrefs, localCache, assetRepository, context));
  }
}
