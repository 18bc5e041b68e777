/*
 * Exposes KeyModule's view-model name as a Dagger Factory of String.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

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
public final class SeasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so every call returns the same string afresh.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null;
    // the literal that method returns is never null.
    return Preconditions.checkNotNullFromProvides(SeasonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
