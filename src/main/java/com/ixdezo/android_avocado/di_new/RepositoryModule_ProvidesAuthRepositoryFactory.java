/*
 * Supplies an AuthRepository from RepositoryModule using six dependencies: an AuthApi, an
 * AssetRepository, an AuthHolderImpl, a LocalCache, a UserPreference and a SessionStore. The
 * constructor stores six providers. get() resolves them in argument order, and the static
 * provideAuthRepository passes them to the module and checks that the result is not null.
 * AssetRepository is the same type that RepositoryModule_ProvidesAssetRepositoryFactory produces.
 */
package com.ixdezo.android_avocado.di_new;

import app.session.SessionStore;
import com.ixdezo.android.data.network.auth.AuthHolderImpl;
import com.ixdezo.android.data.storage.local.LocalCache;
import com.ixdezo.android.domain.network.AuthApi;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Asking this provider may build an AssetRepository, so a failure while building it surfaces
   * from this factory's get() as well.
   */
  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AuthHolderImpl> authHolderImplProvider;

  private final Provider<LocalCache> localCacheProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public RepositoryModule_ProvidesAuthRepositoryFactory(RepositoryModule module,
      Provider<AuthApi> authApiProvider, Provider<AssetRepository> assetRepositoryProvider,
      Provider<AuthHolderImpl> authHolderImplProvider, Provider<LocalCache> localCacheProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.authHolderImplProvider = authHolderImplProvider;
    this.localCacheProvider = localCacheProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public AuthRepository get() {
    // All six providers are called before the module; an exception in any of them aborts the call,
    // and later providers are not asked.
    return provideAuthRepository(module, authApiProvider.get(), assetRepositoryProvider.get(), authHolderImplProvider.get(), localCacheProvider.get(), userPreferenceProvider.get(), sessionStoreProvider.get());
  }

  public static AuthRepository provideAuthRepository(RepositoryModule instance, AuthApi authApi,
      AssetRepository assetRepository, AuthHolderImpl authHolderImpl, LocalCache localCache,
      UserPreference userPreference, SessionStore sessionStore) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(authApi, assetRepository, authHolderImpl, localCache, userPreference, sessionStore));
  }
}
