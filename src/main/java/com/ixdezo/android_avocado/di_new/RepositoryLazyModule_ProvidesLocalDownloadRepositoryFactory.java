/*
 * Supplies a LocalDownloadRepository, the type also consumed by
 * RepositoryLazyModule_ProvidesDownloadRepositoryFactory, by passing a DownloadsDb from its
 * provider to the module's provideLocalDownloadRepository and rejecting a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.downloads.LocalDownloadRepository;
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
public final class RepositoryLazyModule_ProvidesLocalDownloadRepositoryFactory implements Factory<LocalDownloadRepository> {
  private final RepositoryLazyModule module;

  private final Provider<DownloadsDb> downloadsDbProvider;

  public RepositoryLazyModule_ProvidesLocalDownloadRepositoryFactory(RepositoryLazyModule module,
      Provider<DownloadsDb> downloadsDbProvider) {
    this.module = module;
    this.downloadsDbProvider = downloadsDbProvider;
  }

  @Override
  public LocalDownloadRepository get() {
    // The DownloadsDb is fetched from the provider on every call; whether it is the same database
    // object each time depends on that provider's binding.
    return provideLocalDownloadRepository(module, downloadsDbProvider.get());
  }

  public static LocalDownloadRepository provideLocalDownloadRepository(
      RepositoryLazyModule instance, DownloadsDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDownloadRepository(db));
  }
}
