/*
 * Builds a ContentAreaRepository from a ContentApi, a LiveInMemoryStorage and an AssetsDb via
 * RepositoryLazyModule.provideContentAreaRepository. The create method or the constructor stores
 * the module and three providers; get() resolves all three, casts them and passes them to the
 * static method, which null-checks the module's result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.network.ContentApi;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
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
public final class RepositoryLazyModule_ProvidesContentAreaRepositoryFactory implements Factory<ContentAreaRepository> {
  private RepositoryLazyModule module;

  /**
   * Stored raw although the constructor takes Provider of ContentApi, so get() still casts its
   * value.
   */
  private Provider apiProvider;

  /**
   * Yields the LiveInMemoryStorage, the second module argument.
   */
  private Provider storageProvider;

  /**
   * Yields the AssetsDb, the third module argument.
   */
  private Provider dbProvider;

  public RepositoryLazyModule_ProvidesContentAreaRepositoryFactory(RepositoryLazyModule module,
      Provider<ContentApi> apiProvider, Provider<LiveInMemoryStorage> storageProvider,
      Provider<AssetsDb> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Static builder that only forwards to the constructor; the typed parameters make a wrong
   * provider type a compile error for callers.
   */
  public static RepositoryLazyModule_ProvidesContentAreaRepositoryFactory create(
      RepositoryLazyModule module, Provider<ContentApi> apiProvider,
      Provider<LiveInMemoryStorage> storageProvider, Provider<AssetsDb> dbProvider) {
    return new RepositoryLazyModule_ProvidesContentAreaRepositoryFactory(module, apiProvider, storageProvider, dbProvider);
  }

  public static ContentAreaRepository provideContentAreaRepository(RepositoryLazyModule instance,
      ContentApi api, LiveInMemoryStorage storage, AssetsDb db) {
    // Arguments reach the module in parameter order; a null repository throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaRepository(api, storage, db));
  }

  @Override
  public ContentAreaRepository get() {
    // Providers run left to right, API, storage, database; an exception in one skips the later
    // ones and the module call.
    return provideContentAreaRepository(module, (ContentApi) apiProvider.get(), (LiveInMemoryStorage) storageProvider.get(), (AssetsDb) dbProvider.get());
  }
}
