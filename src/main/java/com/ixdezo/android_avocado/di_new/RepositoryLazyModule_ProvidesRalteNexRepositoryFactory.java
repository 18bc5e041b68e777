/*
 * Wraps RepositoryLazyModule.provideRalteNexRepository as a Dagger Factory: the constructor stores
 * the module and an API provider, and every get() reads a value from that provider and routes it
 * through the static helper's null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.RalteNexApi;
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies RalteNexRepository from a RalteNexApi through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesRalteNexRepositoryFactory implements Factory<RalteNexRepository> {
  private final RepositoryLazyModule module;

  private final Provider<RalteNexApi> ralteNexApiProvider;

  public RepositoryLazyModule_ProvidesRalteNexRepositoryFactory(RepositoryLazyModule module,
      Provider<RalteNexApi> ralteNexApiProvider) {
    this.module = module;
    this.ralteNexApiProvider = ralteNexApiProvider;
  }

  @Override
  public RalteNexRepository get() {
    // There is no caching here; each call asks the provider and the module again.
    return provideRalteNexRepository(module, ralteNexApiProvider.get());
  }

  public static RalteNexRepository provideRalteNexRepository(RepositoryLazyModule instance,
      RalteNexApi ralteNexApi) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideRalteNexRepository(ralteNexApi));
  }
}
