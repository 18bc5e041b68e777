/*
 * Creates a ChangeWatchStateUseCase from an AssetsDb: get() fetches the database from its provider
 * and passes it to the module's provideChangeWatchStateUseCase, which must return a non-null
 * value.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.ChangeWatchStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesChangeWatchStateUseCaseFactory implements Factory<ChangeWatchStateUseCase> {
  private final UseCaseModule module;

  private final Provider<AssetsDb> assetsDbProvider;

  public UseCaseModule_ProvidesChangeWatchStateUseCaseFactory(UseCaseModule module,
      Provider<AssetsDb> provider) {
    this.module = module;
    this.assetsDbProvider = provider;
  }

  @Override
  public ChangeWatchStateUseCase get() {
    // A fresh provider lookup happens on every call; the factory keeps no reference to a previous
    // AssetsDb or use case.
    return provideChangeWatchStateUseCase(module, assetsDbProvider.get());
  }

  /**
   * Null results from the module method surface here as NullPointerException.
   */
  public static ChangeWatchStateUseCase provideChangeWatchStateUseCase(UseCaseModule instance,
      AssetsDb assetsDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeWatchStateUseCase(assetsDb));
  }
}
