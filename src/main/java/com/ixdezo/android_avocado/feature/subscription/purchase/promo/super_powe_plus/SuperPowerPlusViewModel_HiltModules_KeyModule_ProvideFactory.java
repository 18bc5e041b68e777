package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus;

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
public final class SuperPowerPlusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so instance callers and static callers get the same
    // string.
    return provide();
  }

  // Reads KeyModule.provide on every call. Nothing is cached here.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuperPowerPlusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuperPowerPlusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperPowerPlusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
