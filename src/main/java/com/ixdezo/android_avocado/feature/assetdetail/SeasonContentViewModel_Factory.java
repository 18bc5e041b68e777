/*
 * Builds SeasonContentViewModel from four providers. get() takes one value from each (assets
 * database, offline repository, asset repository and content item mapper) and passes them to the
 * static newInstance, which calls the constructor. Nothing is cached, so each get() makes a new
 * view model.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeasonContentViewModel_Factory implements Factory<SeasonContentViewModel> {
  private Provider<AssetsDb> assetsDbProvider;

  private Provider<OfflineAssetRepository> offlineAssetRepositoryProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<AssetModelContentItemMapper> assetModelContentItemMapperProvider;

  /**
   * The providers are stored without null checks; a null one surfaces as a NullPointerException
   * from get(), not here.
   */
  public SeasonContentViewModel_Factory(Provider<AssetsDb> assetsDbProvider,
      Provider<OfflineAssetRepository> offlineAssetRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetModelContentItemMapper> assetModelContentItemMapperProvider) {
    this.assetsDbProvider = assetsDbProvider;
    this.offlineAssetRepositoryProvider = offlineAssetRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetModelContentItemMapperProvider = assetModelContentItemMapperProvider;
  }

  @Override
  public SeasonContentViewModel get() {
    // If a provider throws, construction stops before the providers after it are queried.
    return newInstance(assetsDbProvider.get(), offlineAssetRepositoryProvider.get(), assetRepositoryProvider.get(), assetModelContentItemMapperProvider.get());
  }

  public static SeasonContentViewModel newInstance(AssetsDb assetsDb,
      OfflineAssetRepository offlineAssetRepository, AssetRepository assetRepository,
      AssetModelContentItemMapper assetModelContentItemMapper) {
    return new SeasonContentViewModel(assetsDb, offlineAssetRepository, assetRepository, assetModelContentItemMapper);
  }
}
