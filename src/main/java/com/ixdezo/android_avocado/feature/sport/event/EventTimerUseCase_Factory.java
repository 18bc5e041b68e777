/*
 * Creates EventTimerUseCase from an injected duration: get() asks durationProvider for a boxed
 * Long and newInstance passes it on as the constructor's primitive long.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventTimerUseCase_Factory implements Factory<EventTimerUseCase> {
  private final Provider<Long> durationProvider;

  public EventTimerUseCase_Factory(Provider<Long> durationProvider) {
    this.durationProvider = durationProvider;
  }

  @Override
  public EventTimerUseCase get() {
    // Unboxing happens at this call, so a null Long from the provider throws NullPointerException
    // here.
    return newInstance(durationProvider.get());
  }

  public static EventTimerUseCase newInstance(long duration) {
    return new EventTimerUseCase(duration);
  }
}
