/*
 * Exposes the module's EventTimerUseCase as a Factory. Each get() calls the module's no-argument
 * method and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.sport.event.EventTimerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesEventTimerUseCaseFactory implements Factory<EventTimerUseCase> {
  private  AppModule module;

  public AppModule_ProvidesEventTimerUseCaseFactory (AppModule module) {
    this.module = module;
  }

  @Override
  public EventTimerUseCase get() {
    return provideEventTimerUseCase(module);
  }

  /**
   * Static entry for generated code. Preconditions throws NullPointerException on a null.
   */
  public static EventTimerUseCase provideEventTimerUseCase(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTimerUseCase());
  }
}
