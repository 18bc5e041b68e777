/*
 * Supplies a PlayableInfoRepository built from a PlayApi and an ExternalRepositories object. Both
 * come from providers and go to RepositoryModule.providePlayableInfoRepository. get() resolves the
 * two providers on each call, and the static method checks the module's result for null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.PlayApi;
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesPlayableInfoRepositoryFactory implements Factory<PlayableInfoRepository> {
  private final RepositoryModule module;

  private final Provider<PlayApi> playApiProvider;

  // ExternalRepositories is used without an import, so it is a type in this same package.
  private final Provider<ExternalRepositories> externalRepositoriesProvider;

  public RepositoryModule_ProvidesPlayableInfoRepositoryFactory(RepositoryModule module,
      Provider<PlayApi> playApiProvider,
      Provider<ExternalRepositories> externalRepositoriesProvider) {
    this.module = module;
    this.playApiProvider = playApiProvider;
    this.externalRepositoriesProvider = externalRepositoriesProvider;
  }

  @Override
  public PlayableInfoRepository get() {
    // PlayApi is resolved before ExternalRepositories because arguments are evaluated left to
    // right. A fresh repository is requested from the module on every call.
    return providePlayableInfoRepository(module, playApiProvider.get(), externalRepositoriesProvider.get());
  }

  public static PlayableInfoRepository providePlayableInfoRepository(RepositoryModule instance,
      PlayApi playApi, ExternalRepositories externalRepositories) {
    // Throws NullPointerException if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePlayableInfoRepository(playApi, externalRepositories));
  }
}
