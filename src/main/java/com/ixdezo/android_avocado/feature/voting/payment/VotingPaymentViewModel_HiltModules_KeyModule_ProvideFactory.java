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
    return provideKey();
  }

  public static String provideKey() {
    // Reads the key through KeyModule.getViewModelKey, the accessor name this module uses; the
    // variants module calls its accessor provide.
    return Preconditions.d(VotingPaymentViewModel_HiltModules.KeyModule.getViewModelKey());
  }

  private static final class InstanceHolder {
    private static final VotingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VotingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
