/*
 * Creates AssetsPagingUseCase objects from four repositories: live area, content area, event area
 * and filter. On each get() the factory asks every provider for its value, in that order, and
 * forwards the values to the module's provideAssetsPagingUseCase, whose result must not be null.
 * The factory holds only the module and the providers, all final, so it has no state that changes
 * between calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAssetsPagingUseCaseFactory implements Factory<AssetsPagingUseCase> {
  private final UseCaseModule module;

  private final Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  private final Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private final Provider<EventAreaRepository> eventAreaRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Providers are matched by position: provider is live area, provider2 content area, provider3
   * event area, provider4 filter. Each is only stored, and none is called until get().
   */
  public UseCaseModule_ProvidesAssetsPagingUseCaseFactory(UseCaseModule module,
      Provider<LiveAreaRepository> provider, Provider<ContentAreaRepository> provider2,
      Provider<EventAreaRepository> provider3, Provider<FilterRepository> provider4) {
    this.module = module;
    this.liveAreaRepositoryProvider = provider;
    this.contentAreaRepositoryProvider = provider2;
    this.eventAreaRepositoryProvider = provider3;
    this.filterRepositoryProvider = provider4;
  }

  @Override
  public AssetsPagingUseCase get() {
    // Four provider calls happen on each get(), so a new use case is built each time unless a
    // provider or the module hands back shared objects.
    return provideAssetsPagingUseCase(module, liveAreaRepositoryProvider.get(), contentAreaRepositoryProvider.get(), eventAreaRepositoryProvider.get(), filterRepositoryProvider.get());
  }

  /**
   * Static entry point that skips the providers entirely. The same non-null check applies, so a
   * module method returning null raises NullPointerException here.
   */
  public static AssetsPagingUseCase provideAssetsPagingUseCase(UseCaseModule instance,
      LiveAreaRepository liveAreaRepository, ContentAreaRepository contentAreaRepository,
      EventAreaRepository eventAreaRepository, FilterRepository filterRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsPagingUseCase(liveAreaRepository, contentAreaRepository, eventAreaRepository, filterRepository));
  }
}
