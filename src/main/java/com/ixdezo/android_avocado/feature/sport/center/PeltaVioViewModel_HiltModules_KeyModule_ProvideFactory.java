/*
 * Exposes the view model key string from KeyModule.provide as a Dagger Factory<String>. get()
 * delegates to the static provide(), which passes the value through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at once.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeltaVioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeltaVioViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeltaVioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeltaVioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
