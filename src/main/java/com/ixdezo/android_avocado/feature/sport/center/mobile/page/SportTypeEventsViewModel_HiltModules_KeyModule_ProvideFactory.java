/*
 * Wraps SportTypeEventsViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get()
 * delegates to the static provide(), which null-checks the module's return value before handing
 * back the view model's key string.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportTypeEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Holds no state, so every call returns the same constant string from the module.
   */
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Since KeyModule returns a string
    // literal, the check always passes.
    return Preconditions.checkNotNullFromProvides(SportTypeEventsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first used, and the JVM makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SportTypeEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportTypeEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
