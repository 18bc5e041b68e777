/*
 * Wraps ChildProfileLoginViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String, so
 * the name can be supplied through the Provider interface.
 */
package com.ixdezo.android_avocado.feature.auth.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChildProfileLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Calls the module method and passes its result through checkNotNullFromProvides, which rejects
   * null. The module returns a string literal, so the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildProfileLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildProfileLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildProfileLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
