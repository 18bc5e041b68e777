/*
 * Exposes KeyModule.provide() as a Factory of String. Both get() and the static provide() return
 * the view model's class-name key after checkNotNullFromProvides, so a null from the module fails
 * right away instead of being handed on.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
