/*
 * Builds a DownloadRepository for Dagger by asking five providers for an AssetsDb, a DownloadsDb,
 * a LocalDownloadRepository and two DownloadEntityMapper values, then handing them to
 * RepositoryLazyModule.provideDownloadRepository. get() pulls from the providers in declaration
 * order and delegates to the static provideDownloadRepository, which makes the module call and the
 * null check. The factory keeps no result, so each get() call reaches the module again.
 * LocalDownloadRepository is the same type that
 * RepositoryLazyModule_ProvidesLocalDownloadRepositoryFactory produces.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.LocalDownloadRepository;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import com.ixdezo.android_avocado.downloads.model.mapper.DownloadEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesDownloadRepositoryFactory implements Factory<DownloadRepository> {
  /**
   * Module whose provideDownloadRepository does the actual construction; if it is null, every
   * get() fails with NullPointerException.
   */
  private final RepositoryLazyModule module;

  private final Provider<AssetsDb> assetsDbProvider;

  private final Provider<DownloadsDb> downloadsDbProvider;

  private final Provider<LocalDownloadRepository> localDownloadRepositoryProvider;

  /**
   * Both mapper providers have the same type, so only argument position tells them apart: this one
   * feeds the module's mapper parameter and secondMapperProvider feeds secondMapper, and the
   * compiler cannot catch a swap.
   */
  private final Provider<DownloadEntityMapper> mapperProvider;

  private final Provider<DownloadEntityMapper> secondMapperProvider;

  public RepositoryLazyModule_ProvidesDownloadRepositoryFactory(RepositoryLazyModule module,
      Provider<AssetsDb> assetsDbProvider, Provider<DownloadsDb> downloadsDbProvider,
      Provider<LocalDownloadRepository> localDownloadRepositoryProvider,
      Provider<DownloadEntityMapper> mapperProvider,
      Provider<DownloadEntityMapper> secondMapperProvider) {
    this.module = module;
    this.assetsDbProvider = assetsDbProvider;
    this.downloadsDbProvider = downloadsDbProvider;
    this.localDownloadRepositoryProvider = localDownloadRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.secondMapperProvider = secondMapperProvider;
  }

  @Override
  public DownloadRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // assetsDb, downloadsDb, localDownloadRepository, mapper, secondMapper before the module is
    // called.
    return provideDownloadRepository(module, assetsDbProvider.get(), downloadsDbProvider.get(), localDownloadRepositoryProvider.get(), mapperProvider.get(), secondMapperProvider.get());
  }

  public static DownloadRepository provideDownloadRepository(RepositoryLazyModule instance,
      AssetsDb assetsDb, DownloadsDb downloadsDb, LocalDownloadRepository localDownloadRepository,
      DownloadEntityMapper mapper, DownloadEntityMapper secondMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRepository(assetsDb, downloadsDb, localDownloadRepository, mapper, secondMapper));
  }
}
