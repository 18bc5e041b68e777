/*
 * Supplies AssetLikeUseCase instances by handing the AssetRepository from the stored provider to
 * UseCaseModule.provideAssetLikeUseCase. Each get() reads the provider once and checks the result
 * for null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAssetLikeUseCaseFactory implements Factory<AssetLikeUseCase> {
  private UseCaseModule module;

  /**
   * Raw field filled from a typed Provider<AssetRepository>; the cast in get() restores the type.
   */
  private Provider assetRepositoryProvider;

  public UseCaseModule_ProvidesAssetLikeUseCaseFactory(UseCaseModule module,
      Provider<AssetRepository> assetRepositoryProvider) {
    this.module = module;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static AssetLikeUseCase provideAssetLikeUseCase(UseCaseModule useCaseModule,
      AssetRepository assetRepository) {
    // A null from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetLikeUseCase(assetRepository));
  }

  @Override
  public AssetLikeUseCase get() {
    // Nothing is cached here, so each call asks the repository provider and the module again.
    return provideAssetLikeUseCase(this.module, (AssetRepository) this.assetRepositoryProvider.get());
  }
}
