/*
 * Supplies a LastLocationRepository from RepositoryModule using an AssetApi and an
 * AuthStateProvider. get() resolves both providers, the API first, and the static
 * provideLastLocationRepository calls the module with them and throws NullPointerException if it
 * returns null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.auth.AuthStateProvider;
import com.ixdezo.android.domain.network.AssetApi;
import com.ixdezo.android.domain.repository.asset.LastLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesLastLocationRepositoryFactory implements Factory<LastLocationRepository> {
  private final RepositoryModule module;

  private final Provider<AssetApi> assetApiProvider;

  /**
   * Supplies the AuthStateProvider dependency; it is fetched again on each get().
   */
  private final Provider<AuthStateProvider> authStateProviderProvider;

  public RepositoryModule_ProvidesLastLocationRepositoryFactory(RepositoryModule module,
      Provider<AssetApi> assetApiProvider, Provider<AuthStateProvider> authStateProviderProvider) {
    this.module = module;
    this.assetApiProvider = assetApiProvider;
    this.authStateProviderProvider = authStateProviderProvider;
  }

  @Override
  public LastLocationRepository get() {
    return provideLastLocationRepository(module, assetApiProvider.get(), authStateProviderProvider.get());
  }

  public static LastLocationRepository provideLastLocationRepository(RepositoryModule instance,
      AssetApi assetApi, AuthStateProvider authStateProvider) {
    // The module call and the null check happen together here, so a caller of this static method
    // gets the same non-null guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.provideLastLocationRepository(assetApi, authStateProvider));
  }
}
