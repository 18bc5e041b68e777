/*
 * Dagger factory for the view model key string. get() and the static provide() both return
 * KeyModule.provide(), after checkNotNullFromProvides rejects a null result.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so callers always
    // receive the class-name string.
    return Preconditions.checkNotNullFromProvides(PaymentProcessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
