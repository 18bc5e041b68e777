/*
 * Supplies AssetDetailsUseCase instances from UseCaseModule.provideAssetDetailsUseCase. The use
 * case is given three dependencies: the AssetsDb database, the AssetRepository and an
 * ExternalRepositories object. The constructor and create() store typed providers in raw fields.
 * get() resolves all three per call and sends the result through a non-null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAssetDetailsUseCaseFactory implements Factory<AssetDetailsUseCase> {
  private UseCaseModule module;

  /**
   * Provider of the AssetsDb local database. It is read first in get().
   */
  private Provider assetsDbProvider;

  private Provider assetRepositoryProvider;

  /**
   * Resolved to ExternalRepositories and passed last to the module method.
   */
  private Provider externalRepositoriesProvider;

  public UseCaseModule_ProvidesAssetDetailsUseCaseFactory(UseCaseModule module,
      Provider<AssetsDb> assetsDbProvider, Provider<AssetRepository> assetRepositoryProvider,
      Provider<ExternalRepositories> externalRepositoriesProvider) {
    this.module = module;
    this.assetsDbProvider = assetsDbProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.externalRepositoriesProvider = externalRepositoriesProvider;
  }

  /**
   * Builds the same factory the constructor does, with the arguments in the same order.
   */
  public static UseCaseModule_ProvidesAssetDetailsUseCaseFactory create(UseCaseModule module,
      Provider<AssetsDb> assetsDbProvider, Provider<AssetRepository> assetRepositoryProvider,
      Provider<ExternalRepositories> externalRepositoriesProvider) {
    return new UseCaseModule_ProvidesAssetDetailsUseCaseFactory(module, assetsDbProvider, assetRepositoryProvider, externalRepositoriesProvider);
  }

  public static AssetDetailsUseCase provideAssetDetailsUseCase(UseCaseModule useCaseModule, AssetsDb assetsDb,
      AssetRepository assetRepository, ExternalRepositories externalRepositories) {
    // Forwards the three objects in database, repository, external-repositories order. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetDetailsUseCase(assetsDb, assetRepository, externalRepositories));
  }

  @Override
  public AssetDetailsUseCase get() {
    // Providers are asked left to right. If the database provider throws, the repository and
    // external-repositories providers are not called.
    return provideAssetDetailsUseCase(this.module, (AssetsDb) this.assetsDbProvider.get(), (AssetRepository) this.assetRepositoryProvider.get(), (ExternalRepositories) this.externalRepositoriesProvider.get());
  }
}
