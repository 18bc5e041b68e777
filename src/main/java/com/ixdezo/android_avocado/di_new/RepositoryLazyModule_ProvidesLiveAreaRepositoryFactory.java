/*
 * Supplies a LiveAreaRepository built by RepositoryLazyModule from a ContentApi, a LiveApi, a
 * LiveInMemoryStorage and an AssetsDb. get() fetches each dependency from its provider and
 * forwards them to the static provideLiveAreaRepository, which calls the module and enforces a
 * non-null result. Nothing is cached here, so repeated get() calls build through the module again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.network.ContentApi;
import com.ixdezo.android.domain.network.LiveApi;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesLiveAreaRepositoryFactory implements Factory<LiveAreaRepository> {
  private final RepositoryLazyModule module;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<LiveApi> liveApiProvider;

  private final Provider<LiveInMemoryStorage> liveInMemoryStorageProvider;

  private final Provider<AssetsDb> assetsDbProvider;

  public RepositoryLazyModule_ProvidesLiveAreaRepositoryFactory(RepositoryLazyModule module,
      Provider<ContentApi> contentApiProvider, Provider<LiveApi> liveApiProvider,
      Provider<LiveInMemoryStorage> liveInMemoryStorageProvider,
      Provider<AssetsDb> assetsDbProvider) {
    this.module = module;
    this.contentApiProvider = contentApiProvider;
    this.liveApiProvider = liveApiProvider;
    this.liveInMemoryStorageProvider = liveInMemoryStorageProvider;
    this.assetsDbProvider = assetsDbProvider;
  }

  @Override
  public LiveAreaRepository get() {
    // Providers are queried in parameter order; if one of them throws, the call stops before the
    // module is reached.
    return provideLiveAreaRepository(module, contentApiProvider.get(), liveApiProvider.get(), liveInMemoryStorageProvider.get(), assetsDbProvider.get());
  }

  public static LiveAreaRepository provideLiveAreaRepository(RepositoryLazyModule instance,
      ContentApi contentApi, LiveApi liveApi, LiveInMemoryStorage liveInMemoryStorage,
      AssetsDb assetsDb) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveAreaRepository(contentApi, liveApi, liveInMemoryStorage, assetsDb));
  }
}
