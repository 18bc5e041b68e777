/*
 * Serves the B2B KeyModule string through Dagger's Factory interface. get() delegates to the
 * static provide(), which wraps the module's value in Preconditions.checkNotNullFromProvides, so a
 * null return fails there with a NullPointerException.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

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
public final class SuperPowerB2BViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuperPowerB2BViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class singleton: the JVM creates INSTANCE only when InstanceHolder is first touched,
     * with no explicit locking.
     */
    private static final SuperPowerB2BViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperPowerB2BViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
