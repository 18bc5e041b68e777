/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the key can be supplied through the
 * Provider interface.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Calls the module method and passes its result through checkNotNullFromProvides, which rejects
   * null. The module returns a string literal, so the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CallbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
