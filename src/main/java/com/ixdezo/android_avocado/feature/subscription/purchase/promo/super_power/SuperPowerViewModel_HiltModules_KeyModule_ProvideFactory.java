/*
 * Serves the KeyModule string through Dagger's Factory interface. get() delegates to the static
 * provide(), which passes the module's value through Preconditions.checkNotNullFromProvides, so a
 * null return fails there with a NullPointerException.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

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
public final class SuperPowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuperPowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class singleton: the JVM creates INSTANCE only when InstanceHolder is first touched,
     * without explicit locking.
     */
    private static final SuperPowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperPowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
