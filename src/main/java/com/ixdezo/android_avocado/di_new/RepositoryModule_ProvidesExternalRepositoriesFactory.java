/*
 * Supplies ExternalRepositories directly from RepositoryModule.provideExternalRepositories, which
 * takes no dependencies, so the factory holds only the module.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesExternalRepositoriesFactory implements Factory<ExternalRepositories> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesExternalRepositoriesFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ExternalRepositories get() {
    return provideExternalRepositories(module);
  }

  public static ExternalRepositories provideExternalRepositories(RepositoryModule instance) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalRepositories());
  }
}
