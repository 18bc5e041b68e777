/*
 * Supplies an AssetRepository from RepositoryModule using an AssetsDb, an AssetApi, a
 * LiveInMemoryStorage and an RxJava CompositeDisposable. get() resolves the four providers in
 * order, and the static provideAssetRepository calls the module and rejects a null result.
 * AssetRepository is also a dependency of the auth repository factory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.network.AssetApi;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesAssetRepositoryFactory implements Factory<AssetRepository> {
  private final RepositoryModule module;

  private final Provider<AssetsDb> assetsDbProvider;

  private final Provider<AssetApi> assetApiProvider;

  private final Provider<LiveInMemoryStorage> liveInMemoryStorageProvider;

  /**
   * Supplies the CompositeDisposable handed to the module; whether that container is shared with
   * other objects depends on this provider's binding, not on this class.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RepositoryModule_ProvidesAssetRepositoryFactory(RepositoryModule module,
      Provider<AssetsDb> assetsDbProvider, Provider<AssetApi> assetApiProvider,
      Provider<LiveInMemoryStorage> liveInMemoryStorageProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.assetsDbProvider = assetsDbProvider;
    this.assetApiProvider = assetApiProvider;
    this.liveInMemoryStorageProvider = liveInMemoryStorageProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AssetRepository get() {
    return provideAssetRepository(module, assetsDbProvider.get(), assetApiProvider.get(), liveInMemoryStorageProvider.get(), compositeDisposableProvider.get());
  }

  public static AssetRepository provideAssetRepository(RepositoryModule instance, AssetsDb assetsDb,
      AssetApi assetApi, LiveInMemoryStorage liveInMemoryStorage,
      CompositeDisposable compositeDisposable) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetRepository(assetsDb, assetApi, liveInMemoryStorage, compositeDisposable));
  }
}
