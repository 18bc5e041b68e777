/*
 * Supplies an OfflineAssetRepository from the same DownloadsDb dependency type as the local
 * download factory: get() reads the database from its provider, and the static helper asks the
 * module to build the repository.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.downloads.OfflineAssetRepository;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesOfflineAssetRepositoryFactory implements Factory<OfflineAssetRepository> {
  private final RepositoryLazyModule module;

  private final Provider<DownloadsDb> downloadsDbProvider;

  public RepositoryLazyModule_ProvidesOfflineAssetRepositoryFactory(RepositoryLazyModule module,
      Provider<DownloadsDb> downloadsDbProvider) {
    this.module = module;
    this.downloadsDbProvider = downloadsDbProvider;
  }

  @Override
  public OfflineAssetRepository get() {
    return provideOfflineAssetRepository(module, downloadsDbProvider.get());
  }

  public static OfflineAssetRepository provideOfflineAssetRepository(RepositoryLazyModule instance,
      DownloadsDb db) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // return value is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineAssetRepository(db));
  }
}
