/*
 * Supplies a CastCrewRepository by handing a CastAndCrewApi to
 * RepositoryLazyModule.provideCastCrewRepository. get() resolves the API from apiProvider, casts
 * it and delegates to the static method, which rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.CastAndCrewApi;
import com.ixdezo.android.domain.repository.castcrew.CastCrewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesCastCrewRepositoryFactory implements Factory<CastCrewRepository> {
  private RepositoryLazyModule module;

  /**
   * Raw Provider; the cast in get() requires it to yield a CastAndCrewApi.
   */
  private Provider apiProvider;

  public RepositoryLazyModule_ProvidesCastCrewRepositoryFactory(RepositoryLazyModule module,
      Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static CastCrewRepository provideCastCrewRepository(RepositoryLazyModule instance,
      CastAndCrewApi api) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCastCrewRepository(api));
  }

  @Override
  public CastCrewRepository get() {
    // Each call fetches the API and asks the module again, so this class holds no repository
    // between calls.
    return provideCastCrewRepository(module, (CastAndCrewApi) apiProvider.get());
  }
}
