/*
 * Builds an EventAreaUseCase from an event area repository and a CoreSchedulerProvider, both
 * fetched from providers on every get() and handed to the module's provideEventAreaUseCase. The
 * result must be non-null, and the factory caches neither the inputs nor the use case.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.EventAreaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesEventAreaUseCaseFactory implements Factory<EventAreaUseCase> {
  private final UseCaseModule module;

  private final Provider<EventAreaRepository> eventAreaRepositoryProvider;

  private final Provider<CoreSchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the module and the two providers; nothing is resolved until get().
   */
  public UseCaseModule_ProvidesEventAreaUseCaseFactory(UseCaseModule module,
      Provider<EventAreaRepository> provider, Provider<CoreSchedulerProvider> provider2) {
    this.module = module;
    this.eventAreaRepositoryProvider = provider;
    this.schedulerProviderProvider = provider2;
  }

  @Override
  public EventAreaUseCase get() {
    return provideEventAreaUseCase(module, eventAreaRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Same construction as get(), with the dependencies passed in directly; a null module result
   * raises NullPointerException.
   */
  public static EventAreaUseCase provideEventAreaUseCase(UseCaseModule instance,
      EventAreaRepository eventAreaRepository, CoreSchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventAreaUseCase(eventAreaRepository, schedulerProvider));
  }
}
