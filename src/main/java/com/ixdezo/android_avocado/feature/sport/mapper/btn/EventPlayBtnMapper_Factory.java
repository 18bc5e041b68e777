/*
 * Supplies EventPlayBtnMapper instances for Dagger, and both get and newInstance build a new
 * mapper that has no dependencies.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventPlayBtnMapper_Factory implements Factory<EventPlayBtnMapper> {
  @Override
  public EventPlayBtnMapper get() {
    return newInstance();
  }

  public static EventPlayBtnMapper newInstance() {
    return new EventPlayBtnMapper();
  }

  /**
   * Holds one shared factory, created when this nested class is first initialized, since the
   * factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final EventPlayBtnMapper_Factory INSTANCE = new EventPlayBtnMapper_Factory();
  }
}
