/*
 * A factory that exposes KeyModule's string key. get() delegates to the static provide, which
 * calls KeyModule.provide and checks the result.
 */
package com.ixdezo.android_avocado.feature.crew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class CastAndCrewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null and otherwise passes the string
    // through. The cast narrows its Object result back to String.
    return (String) Preconditions.checkNotNullFromProvides(CastAndCrewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CastAndCrewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastAndCrewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
