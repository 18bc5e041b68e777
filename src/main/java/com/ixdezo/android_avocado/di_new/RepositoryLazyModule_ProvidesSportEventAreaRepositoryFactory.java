/*
 * Supplies an EventAreaRepository from a ContentApi, a LiveInMemoryStorage and an AssetsDb, the
 * same dependencies as the live area factory without the LiveApi. get() resolves the three
 * providers and passes them to the static provideEventAreaRepository, which calls the module and
 * rejects null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.network.ContentApi;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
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
public final class RepositoryLazyModule_ProvidesSportEventAreaRepositoryFactory implements Factory<EventAreaRepository> {
  private final RepositoryLazyModule module;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<LiveInMemoryStorage> liveInMemoryStorageProvider;

  private final Provider<AssetsDb> assetsDbProvider;

  public RepositoryLazyModule_ProvidesSportEventAreaRepositoryFactory(RepositoryLazyModule module,
      Provider<ContentApi> contentApiProvider,
      Provider<LiveInMemoryStorage> liveInMemoryStorageProvider,
      Provider<AssetsDb> assetsDbProvider) {
    this.module = module;
    this.contentApiProvider = contentApiProvider;
    this.liveInMemoryStorageProvider = liveInMemoryStorageProvider;
    this.assetsDbProvider = assetsDbProvider;
  }

  @Override
  public EventAreaRepository get() {
    // Providers are asked in argument order: the content API, then the in-memory live storage,
    // then the assets database.
    return provideEventAreaRepository(module, contentApiProvider.get(), liveInMemoryStorageProvider.get(), assetsDbProvider.get());
  }

  public static EventAreaRepository provideEventAreaRepository(RepositoryLazyModule instance,
      ContentApi contentApi, LiveInMemoryStorage liveInMemoryStorage, AssetsDb assetsDb) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventAreaRepository(contentApi, liveInMemoryStorage, assetsDb));
  }
}
