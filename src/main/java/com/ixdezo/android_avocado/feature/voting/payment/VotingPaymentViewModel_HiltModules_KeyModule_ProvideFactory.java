/*
 * Supplies, as a Dagger Factory of String, the value returned by
 * VotingPaymentViewModel_HiltModules.KeyModule.provide, passed through a non-null check.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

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
    "rawtypes"
})
public final class VotingPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Static, so the value is reachable without a factory object; if KeyModule.provide returned
  // null, checkNotNullFromProvides would throw NullPointerException rather than hand null on.
  public static String provide() {
    // Reads the key through KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(VotingPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VotingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VotingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
