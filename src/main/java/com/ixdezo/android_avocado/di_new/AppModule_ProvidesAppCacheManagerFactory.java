/*
 * Builds the app cache manager from a module and seven dependencies. The constructor stores one
 * provider per dependency. get() pulls a value from every provider, and the static method passes
 * them to the module and rejects a null result. Nothing is cached between calls, so each get()
 * costs one module call and seven provider lookups. Whether those lookups return shared or fresh
 * objects depends on the providers themselves.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import app.cache.CacheCleaner;
import app.content3.AssetRepository;
import app.session.SessionStore;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import prefs.storage.LastWatchedStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesAppCacheManagerFactory implements Factory<AppCacheManager> {
  /**
   * Module whose provider method does the construction; within this class it is set only by the
   * constructor.
   */
  private  AppModule module;

  /**
   * Supplies the LastWatchedStore, which the module method receives as its first dependency
   * argument.
   */
  private  Provider<LastWatchedStore> livePrefsProvider;

  /**
   * Supplies the SessionStore, passed second.
   */
  private  Provider<SessionStore> localCacheProvider;

  private  Provider<AssetRepository> assetRepositoryProvider;

  private  Provider<AssetsDb> assetsDbProvider;

  /**
   * Supplies the ToggleCallbackRegistry, passed fifth, before the CacheCleaner and the Context.
   */
  private  Provider<ToggleCallbackRegistry> recommendationsStateTrackerProvider;

  private  Provider<CacheCleaner> requestCacheInvalidatorProvider;

  private  Provider<Context> contextProvider;

  public AppModule_ProvidesAppCacheManagerFactory (AppModule module,
      Provider<LastWatchedStore> livePrefsProvider, Provider<SessionStore> localCacheProvider,
      Provider<AssetRepository> assetRepositoryProvider, Provider<AssetsDb> assetsDbProvider,
      Provider<ToggleCallbackRegistry> recommendationsStateTrackerProvider,
      Provider<CacheCleaner> requestCacheInvalidatorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.livePrefsProvider = livePrefsProvider;
    this.localCacheProvider = localCacheProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetsDbProvider = assetsDbProvider;
    this.recommendationsStateTrackerProvider = recommendationsStateTrackerProvider;
    this.requestCacheInvalidatorProvider = requestCacheInvalidatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppCacheManager get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order.
    // Reordering them changes which dependency gets resolved first.
    return provideAppCacheManager(module, livePrefsProvider.get(), localCacheProvider.get(), assetRepositoryProvider.get(), assetsDbProvider.get(), recommendationsStateTrackerProvider.get(), requestCacheInvalidatorProvider.get(), contextProvider.get());
  }

  /**
   * Every parameter after the module has a distinct type, so passing two in the wrong order fails
   * to compile rather than silently misrouting a dependency. Preconditions turns a null from the
   * module into a NullPointerException, so callers never receive a null manager.
   */
  public static AppCacheManager provideAppCacheManager(AppModule instance,
      LastWatchedStore livePrefs, SessionStore localCache, AssetRepository assetRepository,
      AssetsDb assetsDb, ToggleCallbackRegistry recommendationsStateTracker,
      CacheCleaner requestCacheInvalidator, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCacheManager(livePrefs, localCache, assetRepository, assetsDb, recommendationsStateTracker, requestCacheInvalidator, context));
  }
}
