/*
 * Serves KeyModule's class-name string as a Dagger Factory: get and the static provide both return
 * it after Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package com.ixdezo.android_avocado.feature.live.ui;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // get adds nothing of its own, and every call returns the same string from KeyModule.provide.
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
