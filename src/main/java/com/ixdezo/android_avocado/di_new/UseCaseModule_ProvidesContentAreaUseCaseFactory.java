/*
 * Supplies ContentAreaUseCase built from three inputs: a content area repository, a
 * CoreSchedulerProvider and a RalteNexRepository. On each get() the factory resolves all three
 * providers in that order and passes them to the module's provideContentAreaUseCase, then rejects
 * a null result. Nothing is cached between calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesContentAreaUseCaseFactory implements Factory<ContentAreaUseCase> {
  private final UseCaseModule module;

  private final Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  /**
   * Provider of a CoreSchedulerProvider, hence the doubled name; like the other dependencies, it
   * is resolved only inside get().
   */
  private final Provider<CoreSchedulerProvider> schedulerProviderProvider;

  private final Provider<RalteNexRepository> ralteNexRepositoryProvider;

  public UseCaseModule_ProvidesContentAreaUseCaseFactory(UseCaseModule module,
      Provider<ContentAreaRepository> provider,
      Provider<CoreSchedulerProvider> provider2, Provider<RalteNexRepository> provider3) {
    this.module = module;
    this.contentAreaRepositoryProvider = provider;
    this.schedulerProviderProvider = provider2;
    this.ralteNexRepositoryProvider = provider3;
  }

  @Override
  public ContentAreaUseCase get() {
    // Left-to-right evaluation fixes the order: repository, scheduler provider, then
    // RalteNexRepository.
    return provideContentAreaUseCase(module, contentAreaRepositoryProvider.get(), schedulerProviderProvider.get(), ralteNexRepositoryProvider.get());
  }

  /**
   * Direct static route with the same NullPointerException on a null module result.
   */
  public static ContentAreaUseCase provideContentAreaUseCase(UseCaseModule instance,
      ContentAreaRepository contentAreaRepository, CoreSchedulerProvider schedulerProvider,
      RalteNexRepository ralteNexRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaUseCase(contentAreaRepository, schedulerProvider, ralteNexRepository));
  }
}
