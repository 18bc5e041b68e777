/*
 * Provides the LiveGroupSourceFactoryUseCase, which the module builds from a LiveAreaRepository.
 * Each get() resolves the repository and returns the module's result after a null check. No state
 * other than the module and the provider is kept.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.LiveGroupSourceFactoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLiveGroupSourceFactoryUseCaseFactory implements Factory<LiveGroupSourceFactoryUseCase> {
  private  AppModule module;

  /**
   * Supplies the LiveAreaRepository; it is queried on every get(), so each use case built receives
   * whatever repository the graph yields at that time.
   */
  private  Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  public AppModule_ProvidesLiveGroupSourceFactoryUseCaseFactory (AppModule module,
      Provider<LiveAreaRepository> liveAreaRepositoryProvider) {
    this.module = module;
    this.liveAreaRepositoryProvider = liveAreaRepositoryProvider;
  }

  @Override
  public LiveGroupSourceFactoryUseCase get() {
    return provideLiveGroupSourceFactoryUseCase(module, liveAreaRepositoryProvider.get());
  }

  /**
   * Static entry for generated code. Preconditions throws NullPointerException if the module
   * returns null instead of a use case.
   */
  public static LiveGroupSourceFactoryUseCase provideLiveGroupSourceFactoryUseCase(
      AppModule instance, LiveAreaRepository liveAreaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveGroupSourceFactoryUseCase(liveAreaRepository));
  }
}
