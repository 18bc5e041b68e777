/*
 * Supplies a DownloadEntityMapper from RepositoryLazyModule.provideDownloadEntityMapper, which
 * takes no arguments. get() passes the stored module to the static method.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.downloads.model.mapper.DownloadEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesDownloadEntityMapperFactory implements Factory<DownloadEntityMapper> {
  /**
   * The only state; the mapper needs no providers.
   */
  private RepositoryLazyModule module;

  public RepositoryLazyModule_ProvidesDownloadEntityMapperFactory(RepositoryLazyModule module) {
    this.module = module;
  }

  public static DownloadEntityMapper provideDownloadEntityMapper(RepositoryLazyModule instance) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned. Each get() calls the
    // module again.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadEntityMapper());
  }

  @Override
  public DownloadEntityMapper get() {
    // Delegates with the stored module.
    return provideDownloadEntityMapper(module);
  }
}
