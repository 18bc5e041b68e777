/*
 * Creates EventsUiMapper through its no-argument constructor. get() delegates to newInstance, so
 * every get() call on this factory yields a separate mapper.
 */
package com.ixdezo.android_avocado.feature.sport.center.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsUiMapper_Factory implements Factory<EventsUiMapper> {
  @Override
  public EventsUiMapper get() {
    return newInstance();
  }

  public static EventsUiMapper newInstance() {
    return new EventsUiMapper();
  }

  /**
   * Holder-class idiom: INSTANCE is built once, when the JVM first initializes InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final EventsUiMapper_Factory INSTANCE = new EventsUiMapper_Factory();
  }
}
