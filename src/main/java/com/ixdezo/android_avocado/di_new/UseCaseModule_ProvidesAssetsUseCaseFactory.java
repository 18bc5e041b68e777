/*
 * Produces AssetsUseCase instances by passing a content area repository and an event area
 * repository, fetched from providers on each get(), into the module's provideAssetsUseCase. A null
 * result from the module becomes a NullPointerException instead of being returned.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAssetsUseCaseFactory implements Factory<AssetsUseCase> {
  private final UseCaseModule module;

  private final Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private final Provider<EventAreaRepository> eventAreaRepositoryProvider;

  public UseCaseModule_ProvidesAssetsUseCaseFactory(UseCaseModule module,
      Provider<ContentAreaRepository> provider, Provider<EventAreaRepository> provider2) {
    this.module = module;
    this.contentAreaRepositoryProvider = provider;
    this.eventAreaRepositoryProvider = provider2;
  }

  @Override
  public AssetsUseCase get() {
    // The content area repository is fetched first, then the event area repository, matching the
    // parameter order of the static method.
    return provideAssetsUseCase(module, contentAreaRepositoryProvider.get(), eventAreaRepositoryProvider.get());
  }

  /**
   * Usable without a factory instance when both repositories are already at hand; the same null
   * rule applies.
   */
  public static AssetsUseCase provideAssetsUseCase(UseCaseModule instance,
      ContentAreaRepository contentAreaRepository, EventAreaRepository eventAreaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsUseCase(contentAreaRepository, eventAreaRepository));
  }
}
