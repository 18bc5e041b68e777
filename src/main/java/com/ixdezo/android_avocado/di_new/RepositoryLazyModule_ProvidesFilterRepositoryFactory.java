/*
 * Supplies a FilterRepository to Dagger: get() asks filterApiProvider for a FilterApi and passes
 * it to the module's provideFilterRepository through the static helper, which rejects a null
 * result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.FilterApi;
import com.ixdezo.android.domain.repository.filter.FilterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesFilterRepositoryFactory implements Factory<FilterRepository> {
  private final RepositoryLazyModule module;

  private final Provider<FilterApi> filterApiProvider;

  public RepositoryLazyModule_ProvidesFilterRepositoryFactory(RepositoryLazyModule module,
      Provider<FilterApi> filterApiProvider) {
    this.module = module;
    this.filterApiProvider = filterApiProvider;
  }

  @Override
  public FilterRepository get() {
    return provideFilterRepository(module, filterApiProvider.get());
  }

  public static FilterRepository provideFilterRepository(RepositoryLazyModule instance,
      FilterApi filterApi) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository(filterApi));
  }
}
