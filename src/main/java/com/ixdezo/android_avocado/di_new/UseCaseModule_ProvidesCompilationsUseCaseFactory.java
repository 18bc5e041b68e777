package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesCompilationsUseCaseFactory implements Factory<CompilationsUseCase> {
  private final UseCaseModule module;

  /**
   * Queried only in get(); constructing the factory does not resolve the repository.
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  public UseCaseModule_ProvidesCompilationsUseCaseFactory(UseCaseModule module,
      Provider<FilterRepository> provider) {
    this.module = module;
    this.filterRepositoryProvider = provider;
  }

  @Override
  public CompilationsUseCase get() {
    // Every call asks the provider afresh, so use cases share a repository only if the provider
    // returns the same one.
    return provideCompilationsUseCase(module, filterRepositoryProvider.get());
  }

  /**
   * Static variant that takes the repository directly; the module method must not return null, or
   * NullPointerException is thrown.
   */
  public static CompilationsUseCase provideCompilationsUseCase(UseCaseModule instance,
      FilterRepository filterRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompilationsUseCase(filterRepository));
  }
}
