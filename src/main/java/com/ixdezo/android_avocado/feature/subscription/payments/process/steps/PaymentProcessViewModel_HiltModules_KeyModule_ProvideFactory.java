/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the class-name key after a not-null check.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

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
    // Delegates to the static method, so calls through the instance and static calls return the
    // same value.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(PaymentProcessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
