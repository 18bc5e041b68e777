/*
 * Supplies a PageRepository: get() obtains a PageApi from its provider and forwards it, with the
 * module, to providePageRepository, which is where the module is called.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.PageApi;
import com.ixdezo.android.domain.repository.menu.PageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesPageRepositoryFactory implements Factory<PageRepository> {
  private final RepositoryLazyModule module;

  private final Provider<PageApi> pageApiProvider;

  public RepositoryLazyModule_ProvidesPageRepositoryFactory(RepositoryLazyModule module,
      Provider<PageApi> pageApiProvider) {
    this.module = module;
    this.pageApiProvider = pageApiProvider;
  }

  @Override
  public PageRepository get() {
    return providePageRepository(module, pageApiProvider.get());
  }

  public static PageRepository providePageRepository(RepositoryLazyModule instance,
      PageApi pageApi) {
    // A non-null result is guaranteed here; a null from the module throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePageRepository(pageApi));
  }
}
