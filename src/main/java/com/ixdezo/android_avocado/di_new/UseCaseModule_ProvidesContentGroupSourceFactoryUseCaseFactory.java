/*
 * Assembles ContentGroupSourceFactoryUseCase from the content area, event area and live area
 * repositories. Each get() pulls one value from every provider, in that order, and passes them to
 * the module's provideContentGroupSourceFactoryUseCase; a null result becomes a
 * NullPointerException. Only the module and the three providers are kept, all final, so one
 * factory instance can serve repeated get() calls with no changing state.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesContentGroupSourceFactoryUseCaseFactory implements Factory<ContentGroupSourceFactoryUseCase> {
  private final UseCaseModule module;

  private final Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private final Provider<EventAreaRepository> eventAreaRepositoryProvider;

  private final Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  /**
   * Providers are matched by position: provider to content area, provider2 to event area,
   * provider3 to live area. None is called here.
   */
  public UseCaseModule_ProvidesContentGroupSourceFactoryUseCaseFactory(UseCaseModule module,
      Provider<ContentAreaRepository> provider, Provider<EventAreaRepository> provider2,
      Provider<LiveAreaRepository> provider3) {
    this.module = module;
    this.contentAreaRepositoryProvider = provider;
    this.eventAreaRepositoryProvider = provider2;
    this.liveAreaRepositoryProvider = provider3;
  }

  @Override
  public ContentGroupSourceFactoryUseCase get() {
    return provideContentGroupSourceFactoryUseCase(module, contentAreaRepositoryProvider.get(), eventAreaRepositoryProvider.get(), liveAreaRepositoryProvider.get());
  }

  /**
   * Public static path that takes the three repositories already resolved, bypassing the providers
   * but keeping the null check.
   */
  public static ContentGroupSourceFactoryUseCase provideContentGroupSourceFactoryUseCase(
      UseCaseModule instance, ContentAreaRepository contentAreaRepository,
      EventAreaRepository eventAreaRepository, LiveAreaRepository liveAreaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentGroupSourceFactoryUseCase(contentAreaRepository, eventAreaRepository, liveAreaRepository));
  }
}
