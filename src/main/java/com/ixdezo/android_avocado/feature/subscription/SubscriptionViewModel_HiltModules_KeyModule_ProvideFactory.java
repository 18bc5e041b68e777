/*
 * Supplies a String key for SubscriptionViewModel by delegating to
 * SubscriptionViewModel_HiltModules.KeyModule.provide, with get() forwarding to the static
 * provide().
 */
package com.ixdezo.android_avocado.feature.subscription;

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
public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
  // returns null, so callers never receive a null key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory instance, created when this nested class is first initialized.
  private static final class InstanceHolder {
    private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
