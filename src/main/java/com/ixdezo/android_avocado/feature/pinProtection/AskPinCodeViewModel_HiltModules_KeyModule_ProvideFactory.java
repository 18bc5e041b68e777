/*
 * Supplies the AskPinCodeViewModel key string whenever the graph asks for it.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory<String> for the AskPinCodeViewModel key. get() delegates to the static provide(), which
 * passes the KeyModule value through Preconditions.checkNotNullFromProvides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskPinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null; KeyModule returns a
    // constant literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(AskPinCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when INSTANCE is first referenced, so this stateless factory
   * instance is created lazily.
   */
  private static final class InstanceHolder {
    private static final AskPinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskPinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
