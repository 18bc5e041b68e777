/*
 * Supplies, as a Dagger Factory of String, the key from
 * VotingVariantsViewModel_HiltModules.KeyModule, which is the fully qualified name of
 * VotingVariantsViewModel.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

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
public final class VotingVariantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Same value as the static provide, which callers can use without an instance.
    return provide();
  }

  // checkNotNullFromProvides throws NullPointerException on a null result; since KeyModule.provide
  // returns a string literal, the check always passes here.
  public static String provide() {
    // Reads the key through KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(VotingVariantsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VotingVariantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VotingVariantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
